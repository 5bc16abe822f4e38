/*
 * Gives typed access to the views of the activity_contacs layout: a private ConstraintLayout root
 * and seven public, final fields. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each required child in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when all seven are found does it build the object through the
 * private constructor.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

/**
 * Object that represents the base class for a layout.
 */
public final class ActivityContacsBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind casts the inflated root to ConstraintLayout, which fails
   * with a ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView rclContacts;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * toolbarSubmit and toolbarTitle are typed AppCompatTextView, and bind assigns them with that
   * type, so the layout elements must be of that class or the assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView toolbarSubmit;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityContacsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView ivLeft,
      @NonNull RecyclerView rclContacts, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull AppCompatTextView toolbarSubmit,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.ivLeft = ivLeft;
    this.rclContacts = rclContacts;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContacsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_contacs, parent, false);
    // Attaching is done here by hand; a true flag with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContacsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break id names the first missing view;
    // e.g. a layout lacking rcl_contacts reports that id, and the toolbar views are never checked.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcl_contacts;
      RecyclerView rclContacts = ViewBindings.findChildViewById(rootView, id);
      if (rclContacts == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      LinearLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_submit;
      AppCompatTextView toolbarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what lets every field be declared
      // @NonNull.
      return new ActivityContacsBinding((ConstraintLayout) rootView, appCompatImageView3, ivLeft,
          rclContacts, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle);
    }
    // The id is turned into its full package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

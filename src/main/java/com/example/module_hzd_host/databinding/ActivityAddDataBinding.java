/*
 * Gives typed, final access to the views of the activity_add_data layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and throws as soon as one is absent. Only then does it call the
 * private constructor, so every field of a returned object is set.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Object that represents the base class for a layout.
 */
public final class ActivityAddDataBinding implements ViewBinding {

  /**
   * Held privately and returned by getRoot; bind casts the inflated root to ConstraintLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final FloatingActionButton fbDelete;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView rclPrivateSpace;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that bind is the only caller, and bind passes only views it has already
   * null-checked.
   */
  private ActivityAddDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbAdd, @NonNull FloatingActionButton fbDelete,
      @NonNull AppCompatImageView ivLeft, @NonNull RecyclerView rclPrivateSpace,
      @NonNull LinearLayout toolbarBack, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView toolbarSubmit, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fbAdd = fbAdd;
    this.fbDelete = fbDelete;
    this.ivLeft = ivLeft;
    this.rclPrivateSpace = rclPrivateSpace;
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
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent, if given, only supplies layout params, and bind must
    // receive the inflated root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_add_data, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the latest lookup, so breaking out leaves it on the first missing view in
    // this order; e.g. with fb_add present and fb_delete absent, the error names fb_delete and no
    // later id is checked.
    missingId: {
      id = R.id.fb_add;
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.fb_delete;
      FloatingActionButton fbDelete = ViewBindings.findChildViewById(rootView, id);
      if (fbDelete == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcl_private_space;
      RecyclerView rclPrivateSpace = ViewBindings.findChildViewById(rootView, id);
      if (rclPrivateSpace == null) {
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
      TextView toolbarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a missing view is reported before a
      // wrong root type.
      return new ActivityAddDataBinding((ConstraintLayout) rootView, fbAdd, fbDelete, ivLeft,
          rclPrivateSpace, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle);
    }
    // getResourceName gives the full package:type/name form, for example
    // com.example.module_hzd_host:id/fb_delete, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

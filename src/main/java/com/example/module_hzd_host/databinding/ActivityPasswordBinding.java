/*
 * Binds the views of the activity_password layout, including one NumberView from this module, to
 * public, final fields beside a private ConstraintLayout root. Either inflate overload builds the
 * tree and passes its root to bind. bind checks the nine required children one by one in a fixed
 * order and throws a NullPointerException naming the first absent id. Only after all succeed does
 * it cast the root and call the private constructor.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.view.NumberView;

/**
 * Object that represents the base class for a layout.
 */
public final class ActivityPasswordBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a different top
   * element raises a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appCompatImageView2;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Typed as this module's NumberView; bind assigns the found view to that type, so the layout
   * element must be a NumberView or a subclass.
   */
  @NonNull
  public final NumberView numberView;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEn;

  /**
   * Private so that objects come only from bind, after every argument has passed its null check.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appCompatImageView2, @NonNull ImageView ivLeft,
      @NonNull NumberView numberView, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit,
      @NonNull TextView toolbarTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.ivLeft = ivLeft;
    this.numberView = numberView;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root, which bind searches
    // and casts; a parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the failed id in it; e.g. if number_View is
    // missing, the message names it and tv_title is never looked up.
    missingId: {
      id = R.id.appCompatImageView2;
      ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, so R.id.number_View must match the layout's id
      // exactly, while the field is spelled numberView.
      id = R.id.number_View;
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_en;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      // The arguments are positional, and several share the TextView type, so their order must
      // match the constructor's parameters or views land in the wrong fields without any compile
      // error.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, appCompatImageView2, ivLeft,
          numberView, toolbarBack, toolbarContainer, toolbarSubmit, toolbarTitle, tvTitle, tvTitleEn);
    }
    // Runs only after a break; the id becomes a package:id/name string such as
    // com.example.module_hzd_host:id/tv_title_en for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

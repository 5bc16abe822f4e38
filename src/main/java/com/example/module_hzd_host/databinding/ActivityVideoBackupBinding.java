/*
 * Gives typed access to the activity_video_backup layout: two AppCompatButtons, two
 * AppCompatImageViews, a RecyclerView inside a SwipeRefreshLayout, and a toolbar. Calls flow from
 * inflate(inflater) to the three-argument inflate and then to bind. bind checks ten required child
 * IDs one after another and throws a NullPointerException with the resource name of the first
 * missing ID. Only when every lookup succeeds does it build the binding, with the root cast to
 * ConstraintLayout and returned later by getRoot.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

/**
 * Immutable once built: every view reference is final and set by the private constructor.
 */
public final class ActivityVideoBackupBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; its type matches the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatButton btnBackup;

  @NonNull
  public final AppCompatButton btnMyBackup;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView rclPicture;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView toolbarSubmit;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Reached only from bind after all ten lookups have returned non-null views.
   */
  private ActivityVideoBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatButton btnBackup,
      @NonNull AppCompatButton btnMyBackup, @NonNull AppCompatImageView ivLeft,
      @NonNull RecyclerView rclPicture, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull LinearLayout toolbarBack, @NonNull LinearLayout toolbarContainer,
      @NonNull AppCompatTextView toolbarSubmit, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnBackup = btnBackup;
    this.btnMyBackup = btnMyBackup;
    this.ivLeft = ivLeft;
    this.rclPicture = rclPicture;
    this.swiperefresh = swiperefresh;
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
  public static ActivityVideoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the common case of inflating a detached layout with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose so that root is the layout's top view and not the
    // parent. The parent, if any, still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_video_backup, parent, false);
    if (attachToParent) {
      // Done after inflation instead of by the inflater. A null parent combined with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBackupBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so that a later break leaves behind the ID that was not
    // found.
    int id;
    // The label gives every failed lookup a single exit point, which leads to the exception below.
    missingId: {
      id = R.id.appCompatImageView3;
      // findChildViewById searches the views below rootView; a null result sends control to the
      // error path.
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btn_backup;
      AppCompatButton btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      // Because checks stop at the first null, a layout lacking both btn_my_backup and rcl_picture
      // reports only btn_my_backup.
      id = R.id.btn_my_backup;
      AppCompatButton btnMyBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnMyBackup == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rcl_picture;
      RecyclerView rclPicture = ViewBindings.findChildViewById(rootView, id);
      if (rclPicture == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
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

      // This cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ActivityVideoBackupBinding((ConstraintLayout) rootView, appCompatImageView3,
          btnBackup, btnMyBackup, ivLeft, rclPicture, swiperefresh, toolbarBack, toolbarContainer,
          toolbarSubmit, toolbarTitle);
    }
    // Reached only by a break. getResourceName turns the int ID into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

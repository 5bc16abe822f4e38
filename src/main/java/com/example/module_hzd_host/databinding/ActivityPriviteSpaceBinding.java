/*
 * Binds the activity_privite_space layout's views, including a RadioGroup with two RadioButtons, a
 * FrameLayout, a FloatingActionButton, a RecyclerView and toolbar parts, to typed public fields.
 * Inflating goes through the three-argument inflate, which hands the root to bind. bind looks up
 * eleven required child IDs in turn and constructs the object only if each is present; otherwise
 * it throws a NullPointerException naming the first ID it could not find. The root must be a
 * ConstraintLayout, because bind casts it to that type before storing it.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances are made only from inside the class, so a non-null binding means every field below
 * refers to a view found under the root.
 */
public final class ActivityPriviteSpaceBinding implements ViewBinding {
  /**
   * Private and read through getRoot; this is the same view that inflate produced or that was
   * given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name of its view ID, Rgroup, unchanged.
   */
  @NonNull
  public final RadioGroup Rgroup;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final RadioButton btnPic;

  @NonNull
  public final RadioButton btnVideo;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final ImageView ivLeft;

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
   * Private, so bind is the single place that checks for nulls before an instance exists.
   */
  private ActivityPriviteSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup Rgroup, @NonNull FrameLayout adFrameLayout, @NonNull RadioButton btnPic,
      @NonNull RadioButton btnVideo, @NonNull FloatingActionButton fbAdd, @NonNull ImageView ivLeft,
      @NonNull RecyclerView rclPrivateSpace, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.Rgroup = Rgroup;
    this.adFrameLayout = adFrameLayout;
    this.btnPic = btnPic;
    this.btnVideo = btnVideo;
    this.fbAdd = fbAdd;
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
  public static ActivityPriviteSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriviteSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and the cast in
    // bind can succeed. The parent is still used to build layout params when one is given.
    View root = inflater.inflate(R.layout.activity_privite_space, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. Passing true with a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriviteSpaceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path knows which ID was being searched when
    // the lookup came back null.
    int id;
    // Any break leaves this block early and skips the constructor call, so no partly built binding
    // is ever returned.
    missingId: {
      id = R.id.Rgroup;
      // A null result means no view with this ID exists among the root's descendants.
      RadioGroup Rgroup = ViewBindings.findChildViewById(rootView, id);
      if (Rgroup == null) {
        break missingId;
      }

      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      RadioButton btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btn_video;
      RadioButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.fb_add;
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      // The order of checks only affects the message; if iv_left and toolbar_title were both
      // absent, iv_left would be reported.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      return new ActivityPriviteSpaceBinding((ConstraintLayout) rootView, Rgroup, adFrameLayout,
          btnPic, btnVideo, fbAdd, ivLeft, rclPrivateSpace, toolbarBack, toolbarContainer,
          toolbarSubmit, toolbarTitle);
    }
    // Runs only after a break. The numeric ID is turned into its full resource name so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

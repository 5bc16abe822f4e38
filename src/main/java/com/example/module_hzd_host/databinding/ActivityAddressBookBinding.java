/*
 * Binds the views of the activity_address_book layout to twenty-two public, final fields plus a
 * private ConstraintLayout root. Both inflate overloads create the tree from that layout and hand
 * its root to bind. bind resolves every field by id in one fixed sequence and stops at the first
 * absent view, reporting its resource name in a NullPointerException. Only when all twenty-two
 * lookups succeed does bind call the private constructor, so a returned instance never has an
 * unset field.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_host.R;

/**
 * Object that represents the base class for a layout.
 */
public final class ActivityAddressBookBinding implements ViewBinding {

  /**
   * Returned by getRoot and never replaced; bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be a ConstraintLayout or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final TextView appCompatTextView10;

  @NonNull
  public final TextView appCompatTextView11;

  @NonNull
  public final TextView appCompatTextView12;

  @NonNull
  public final TextView appCompatTextView8;

  @NonNull
  public final TextView appCompatTextView9;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintlayout4;

  /**
   * Typed TextView, as is ivGroupMan, and bind looks both up with that type, so code using these
   * two fields works with TextView members.
   */
  @NonNull
  public final TextView ivAddressMan;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivGroupMan;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Typed only as View, so nothing beyond View members is available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarSubmit;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGo1;

  @NonNull
  public final TextView tvLost;

  @NonNull
  public final TextView tvRepeat;

  private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull TextView appCompatTextView10,
      @NonNull TextView appCompatTextView11, @NonNull TextView appCompatTextView12,
      @NonNull TextView appCompatTextView8, @NonNull TextView appCompatTextView9,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintlayout4, @NonNull TextView ivAddressMan,
      @NonNull ImageView ivEmpty, @NonNull TextView ivGroupMan, @NonNull ImageView ivLeft,
      @NonNull View line, @NonNull LinearLayout toolbarBack,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView toolbarSubmit,
      @NonNull TextView toolbarTitle, @NonNull TextView tvGo, @NonNull TextView tvGo1,
      @NonNull TextView tvLost, @NonNull TextView tvRepeat) {
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintlayout4 = constraintlayout4;
    this.ivAddressMan = ivAddressMan;
    this.ivEmpty = ivEmpty;
    this.ivGroupMan = ivGroupMan;
    this.ivLeft = ivLeft;
    this.line = line;
    this.toolbarBack = toolbarBack;
    this.toolbarContainer = toolbarContainer;
    this.toolbarSubmit = toolbarSubmit;
    this.toolbarTitle = toolbarTitle;
    this.tvGo = tvGo;
    this.tvGo1 = tvGo1;
    this.tvLost = tvLost;
    this.tvRepeat = tvRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same object bind received rather than a new view; all other fields were found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a container's layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout's root and bind would search and cast the wrong view; the parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    // Attaching is done here by hand after inflation; a true flag with a null parent throws a
    // NullPointerException at addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that failed; e.g.
    // if adFrameLayout and appCompatTextView10 are found but appCompatTextView11 is not, the block
    // exits with id set to R.id.appCompatTextView11 and no later view is checked.
    missingId: {
      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      // Lookups follow this written sequence, not numeric order, so 10, 11 and 12 are checked
      // before 8 and 9; with both appCompatTextView12 and appCompatTextView8 absent, only
      // appCompatTextView12 is reported.
      id = R.id.appCompatTextView10;
      TextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      TextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView12;
      TextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      TextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      TextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintlayout4;
      ConstraintLayout constraintlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout4 == null) {
        break missingId;
      }

      id = R.id.iv_address_man;
      TextView ivAddressMan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMan == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_group_man;
      TextView ivGroupMan = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMan == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_go1;
      TextView tvGo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGo1 == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      TextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      // Arguments are positional and most share the TextView type, so swapping two of them here or
      // in the constructor would still compile yet bind views to the wrong fields.
      return new ActivityAddressBookBinding((ConstraintLayout) rootView, adFrameLayout,
          appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView8,
          appCompatTextView9, constraintLayout2, constraintLayout3, constraintlayout4,
          ivAddressMan, ivEmpty, ivGroupMan, ivLeft, line, toolbarBack, toolbarContainer,
          toolbarSubmit, toolbarTitle, tvGo, tvGo1, tvLost, tvRepeat);
    }
    // Runs only after a break; getResourceName turns the failed id into its package:id/name form,
    // such as com.example.module_hzd_host:id/tv_repeat, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

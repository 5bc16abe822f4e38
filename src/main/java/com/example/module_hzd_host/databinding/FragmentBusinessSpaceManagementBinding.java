/*
 * Declares typed fields for the views of the fragment_business_space_management layout as an
 * abstract ViewDataBinding, filled in through its protected constructor. Objects are obtained only
 * through the static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take an Object
 * component. Those then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID, and the library returns the binding for that layout. Unlike the ViewBinding
 * classes, nothing here checks fields for null or throws on a missing view.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Abstract, so callers hold this type while the library provides the instance it returns for the
 * layout ID.
 */
public abstract class FragmentBusinessSpaceManagementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Flow flowtag1;

  @NonNull
  public final Flow flowtag2;

  @NonNull
  public final Flow flowtag3;

  @NonNull
  public final ImageView ivJiaMiSp;

  @NonNull
  public final ImageView ivJiaMiXc;

  @NonNull
  public final ImageView ivOpenSp;

  @NonNull
  public final ImageView ivOpenXc;

  @NonNull
  public final ImageView ivSpaceManagement;

  @NonNull
  public final TextView tvPicManagement;

  @NonNull
  public final TextView tvSpBf;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvTxl;

  @NonNull
  public final TextView tvWjBf;

  /**
   * Subclasses pass the component, root and field count to ViewDataBinding, then the views
   * assigned to the typed fields below.
   */
  protected FragmentBusinessSpaceManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, Flow flowtag1, Flow flowtag2, Flow flowtag3,
      ImageView ivJiaMiSp, ImageView ivJiaMiXc, ImageView ivOpenSp, ImageView ivOpenXc,
      ImageView ivSpaceManagement, TextView tvPicManagement, TextView tvSpBf, TextView tvTitleTop,
      TextView tvTxl, TextView tvWjBf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.flowtag1 = flowtag1;
    this.flowtag2 = flowtag2;
    this.flowtag3 = flowtag3;
    this.ivJiaMiSp = ivJiaMiSp;
    this.ivJiaMiXc = ivJiaMiXc;
    this.ivOpenSp = ivOpenSp;
    this.ivOpenXc = ivOpenXc;
    this.ivSpaceManagement = ivSpaceManagement;
    this.tvPicManagement = tvPicManagement;
    this.tvSpBf = tvSpBf;
    this.tvTitleTop = tvTitleTop;
    this.tvTxl = tvTxl;
    this.tvWjBf = tvWjBf;
  }

  @NonNull
  public static FragmentBusinessSpaceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessSpaceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library unchanged, so attaching to root is left to it instead of
    // being done by hand.
    return ViewDataBinding.<FragmentBusinessSpaceManagementBinding>inflateInternal(inflater, R.layout.fragment_business_space_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessSpaceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessSpaceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root.
    return ViewDataBinding.<FragmentBusinessSpaceManagementBinding>inflateInternal(inflater, R.layout.fragment_business_space_management, null, false, component);
  }

  @NonNull
  public static FragmentBusinessSpaceManagementBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBusinessSpaceManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library resolves this layout ID to a binding of this type, so
    // the view should come from fragment_business_space_management.
    return (FragmentBusinessSpaceManagementBinding)bind(component, view, R.layout.fragment_business_space_management);
  }
}

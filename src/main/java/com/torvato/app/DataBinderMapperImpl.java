/*
 * Chooses the binding class for an inflated data-binding layout from its layout id. The
 * module_hzd_host layout is compared through that module's own R class, and every other id is
 * compared through module_lzqcreation's R.
 */
package com.torvato.app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.FragmentBusinessSpaceManagementBindingImpl;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.databinding.FragmentFuguBinding;
import com.torvato.module_lzqcreation.databinding.JmChangeimageActivityLayoutBinding;
import com.torvato.module_lzqcreation.databinding.JmCreationbiaoqingActivityLayoutBinding;
import com.torvato.module_lzqcreation.databinding.JmCreationmoreActivityLayoutBinding;
import com.torvato.module_lzqcreation.databinding.JmCreationpinjieActivityLayoutBinding;
import com.torvato.module_lzqcreation.databinding.JmCreationqietuActivityLayoutBinding;
import com.torvato.module_lzqcreation.databinding.JmCreationxiufuActivityLayoutBinding;
import com.torvato.module_lzqcreation.databinding.JmJubaoactivityLayoutBinding;
import com.torvato.module_lzqcreation.databinding.JmLzqCreatimehomeFragmentLayoutBinding;

/** Maps each data-binding layout of the app to its binding class. */
public class DataBinderMapperImpl {

  /**
   * The ids are compared one after another, and the first match builds its binding over the given
   * view with the given component. Adding a layout means adding another branch here.
   */
  public ViewDataBinding getDataBinder(Object component, View view, int layoutId) {
    if (layoutId == com.example.module_hzd_host.R.layout.fragment_business_space_management) {
      return new FragmentBusinessSpaceManagementBindingImpl(component, view);
    } else if (layoutId == R.layout.jm_lzq_creatimehome_fragment_layout) {
      return new JmLzqCreatimehomeFragmentLayoutBinding(component, view);
    } else if (layoutId == R.layout.fragment_fugu) {
      return new FragmentFuguBinding(component, view);
    } else if (layoutId == R.layout.jm_creationmore_activity_layout) {
      return new JmCreationmoreActivityLayoutBinding(component, view);
    } else if (layoutId == R.layout.jm_jubaoactivity_layout) {
      return new JmJubaoactivityLayoutBinding(component, view);
    } else if (layoutId == R.layout.jm_creationbiaoqing_activity_layout) {
      return new JmCreationbiaoqingActivityLayoutBinding(component, view);
    } else if (layoutId == R.layout.jm_creationxiufu_activity_layout) {
      return new JmCreationxiufuActivityLayoutBinding(component, view);
    } else if (layoutId == R.layout.jm_creationpinjie_activity_layout) {
      return new JmCreationpinjieActivityLayoutBinding(component, view);
    } else if (layoutId == R.layout.jm_creationqietu_activity_layout) {
      return new JmCreationqietuActivityLayoutBinding(component, view);
    } else if (layoutId == R.layout.jm_changeimage_activity_layout) {
      return new JmChangeimageActivityLayoutBinding(component, view);
    }
    // A layout id outside this list gets null instead of a binding.
    return null;
  }
}

/*
 * Gives the binding its views by looking each one up by id in root and passing them to the base
 * constructor by position. The order of the findViewById calls must match the order of the base
 * constructor's parameters.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;

import com.example.module_hzd_host.R;

/** The concrete data binding for fragment_business_space_management. */
public class FragmentBusinessSpaceManagementBindingImpl extends FragmentBusinessSpaceManagementBinding {

  public FragmentBusinessSpaceManagementBindingImpl(Object bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.bannerContainer),
        root.findViewById(R.id.flowtag1), root.findViewById(R.id.flowtag2),
        root.findViewById(R.id.flowtag3), root.findViewById(R.id.ivJiaMiSp),
        root.findViewById(R.id.ivJiaMiXc), root.findViewById(R.id.ivOpenSp),
        root.findViewById(R.id.ivOpenXc), root.findViewById(R.id.ivSpaceManagement),
        root.findViewById(R.id.tvPicManagement), root.findViewById(R.id.tvSpBf),
        root.findViewById(R.id.tvTitleTop), root.findViewById(R.id.tvTxl),
        root.findViewById(R.id.tvWjBf));
  }
}

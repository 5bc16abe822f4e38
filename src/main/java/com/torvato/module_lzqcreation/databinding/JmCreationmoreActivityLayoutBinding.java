/*
 * Caches the back container, the ViewPager and the TabLayout of its root, each looked up by id
 * once at construction. The binding does not connect the tabs to the pager.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torvato.module_lzqcreation.R;

/** Data binding for jm_creationmore_activity_layout. */
public class JmCreationmoreActivityLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rlJmcreationBack;
  public final ViewPager vpJmcreation;
  public final TabLayout tabJmcreation;

  public JmCreationmoreActivityLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    rlJmcreationBack = root.findViewById(R.id.rl_jmcreation_back);
    vpJmcreation = root.findViewById(R.id.vp_jmcreation);
    // The lookups are independent, so a missing id makes only that one field null.
    tabJmcreation = root.findViewById(R.id.tab_jmcreation);
  }
}

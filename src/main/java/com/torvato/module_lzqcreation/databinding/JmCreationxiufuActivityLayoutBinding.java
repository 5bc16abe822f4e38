/*
 * Caches seven views of its root by id at construction: a FrameLayout, two RelativeLayouts, two
 * ImageViews and two TextViews. The superclass gets 0 observed fields, so nothing here binds data.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_lzqcreation.R;

/** Data binding for jm_creationxiufu_activity_layout. */
public class JmCreationxiufuActivityLayoutBinding extends ViewDataBinding {
  public final FrameLayout bannerContainer;
  public final RelativeLayout rlCreationXiufuBack;
  /**
   * ivJmcreationXiufuOld and ivJmcreationXiufu are separate ImageViews; what each one shows is set
   * by the caller, not here.
   */
  public final ImageView ivJmcreationXiufuOld;
  public final ImageView ivJmcreationXiufu;
  public final TextView tvCreationXiufuShuoming;
  public final RelativeLayout rlJmcreationOk;
  public final TextView tvJmcreationOk;

  public JmCreationxiufuActivityLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // bannerContainer is an id name the home fragment layout also uses; this lookup stays within
    // this root.
    bannerContainer = root.findViewById(R.id.bannerContainer);
    rlCreationXiufuBack = root.findViewById(R.id.rl_creation_xiufu_back);
    ivJmcreationXiufuOld = root.findViewById(R.id.iv_jmcreation_xiufu_old);
    ivJmcreationXiufu = root.findViewById(R.id.iv_jmcreation_xiufu);
    tvCreationXiufuShuoming = root.findViewById(R.id.tv_creation_xiufu_shuoming);
    rlJmcreationOk = root.findViewById(R.id.rl_jmcreation_ok);
    tvJmcreationOk = root.findViewById(R.id.tv_jmcreation_ok);
  }
}

/*
 * Caches seven views of its root by id at construction: a FrameLayout, the rlcvJmcreation
 * RecyclerView, four LinearLayouts and one TextView. The superclass gets 0 observed fields, so
 * nothing updates from data.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvato.module_lzqcreation.R;

/** Data binding for jm_lzq_creatimehome_fragment_layout. */
public class JmLzqCreatimehomeFragmentLayoutBinding extends ViewDataBinding {
  public final FrameLayout bannerContainer;
  public final RecyclerView rlcvJmcreation;
  /**
   * llPhotoxf, llBiaoqing, llPingjie and llPhotoCaijian are typed only as LinearLayout; any click
   * handling on them is set up by the caller.
   */
  public final LinearLayout llPhotoxf;
  public final LinearLayout llBiaoqing;
  public final LinearLayout llPingjie;
  public final LinearLayout llPhotoCaijian;
  public final TextView tvJmCreationMore;

  public JmLzqCreatimehomeFragmentLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // bannerContainer is an id name the xiufu layout also uses; each binding finds its own copy
    // under its own root.
    bannerContainer = root.findViewById(R.id.bannerContainer);
    rlcvJmcreation = root.findViewById(R.id.rlcv_jmcreation);
    llPhotoxf = root.findViewById(R.id.ll_photoxf);
    llBiaoqing = root.findViewById(R.id.ll_biaoqing);
    llPingjie = root.findViewById(R.id.ll_pingjie);
    llPhotoCaijian = root.findViewById(R.id.ll_photo_caijian);
    tvJmCreationMore = root.findViewById(R.id.tv_jm_creation_more);
  }
}

/*
 * Caches twenty-six views of its root by id at construction. They are two back/save containers, an
 * EditText, a TextView, an add image, a container, and two numbered sets of ten plain Views,
 * viewtext1 to viewtext10 and viewtextbg1 to viewtextbg10. The superclass is given 0 observed
 * fields, so the class only performs lookups and binds no variables.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_lzqcreation.R;

/** Data binding for jm_creationbiaoqing_activity_layout. */
public class JmCreationbiaoqingActivityLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rlCreationBiaoqingBack;
  public final RelativeLayout rlCreationBiaoqingBaocun;
  public final EditText etCreation;
  public final TextView tvCreation;
  public final ImageView ivJmcreationBiaoqingAdd;
  public final RelativeLayout rlCreationtextbg;
  /**
   * The viewtext fields are typed only as View, so callers get no widget-specific methods without
   * a cast.
   */
  public final View viewtext1;
  public final View viewtext2;
  public final View viewtext3;
  public final View viewtext4;
  public final View viewtext5;
  public final View viewtext6;
  public final View viewtext7;
  public final View viewtext8;
  public final View viewtext9;
  public final View viewtext10;
  /**
   * viewtextbg1 to viewtextbg10 match viewtext1 to viewtext10 by number only in their names; the
   * binding keeps no link between the pairs.
   */
  public final View viewtextbg1;
  public final View viewtextbg2;
  public final View viewtextbg3;
  public final View viewtextbg4;
  public final View viewtextbg5;
  public final View viewtextbg6;
  public final View viewtextbg7;
  public final View viewtextbg8;
  public final View viewtextbg9;
  public final View viewtextbg10;

  public JmCreationbiaoqingActivityLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Lookups run in field order but do not depend on each other; a null from a missing id affects
    // only that one field.
    rlCreationBiaoqingBack = root.findViewById(R.id.rl_creation_biaoqing_back);
    rlCreationBiaoqingBaocun = root.findViewById(R.id.rl_creation_biaoqing_baocun);
    etCreation = root.findViewById(R.id.et_creation);
    tvCreation = root.findViewById(R.id.tv_creation);
    ivJmcreationBiaoqingAdd = root.findViewById(R.id.iv_jmcreation_biaoqing_add);
    rlCreationtextbg = root.findViewById(R.id.rl_creationtextbg);
    // Each of the twenty numbered fields needs its own id in the layout; any id the layout lacks
    // gives a null field, not an exception here.
    viewtext1 = root.findViewById(R.id.viewtext1);
    viewtext2 = root.findViewById(R.id.viewtext2);
    viewtext3 = root.findViewById(R.id.viewtext3);
    viewtext4 = root.findViewById(R.id.viewtext4);
    viewtext5 = root.findViewById(R.id.viewtext5);
    viewtext6 = root.findViewById(R.id.viewtext6);
    viewtext7 = root.findViewById(R.id.viewtext7);
    viewtext8 = root.findViewById(R.id.viewtext8);
    viewtext9 = root.findViewById(R.id.viewtext9);
    viewtext10 = root.findViewById(R.id.viewtext10);
    viewtextbg1 = root.findViewById(R.id.viewtextbg1);
    viewtextbg2 = root.findViewById(R.id.viewtextbg2);
    viewtextbg3 = root.findViewById(R.id.viewtextbg3);
    viewtextbg4 = root.findViewById(R.id.viewtextbg4);
    viewtextbg5 = root.findViewById(R.id.viewtextbg5);
    viewtextbg6 = root.findViewById(R.id.viewtextbg6);
    viewtextbg7 = root.findViewById(R.id.viewtextbg7);
    viewtextbg8 = root.findViewById(R.id.viewtextbg8);
    viewtextbg9 = root.findViewById(R.id.viewtextbg9);
    viewtextbg10 = root.findViewById(R.id.viewtextbg10);
  }
}

/*
 * Caches five views of its root by id at construction: two RelativeLayouts, an EditText, an
 * ImageView and a LinearLayout. The superclass gets 0 observed fields, so the class only performs
 * lookups.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.torvato.module_lzqcreation.R;

/** Data binding for jm_jubaoactivity_layout. */
public class JmJubaoactivityLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rlJubaoBack;
  /**
   * etJubao is the only input widget in this binding; reading its text is left to the caller.
   */
  public final EditText etJubao;
  public final ImageView ivJmJubaoaddimage;
  public final LinearLayout llJubaoactivityInto;
  public final RelativeLayout rlJubaoactivityTijiao;

  public JmJubaoactivityLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Each lookup searches root's subtree and leaves its field null if the id is missing.
    rlJubaoBack = root.findViewById(R.id.rl_jubao_back);
    etJubao = root.findViewById(R.id.et_jubao);
    ivJmJubaoaddimage = root.findViewById(R.id.iv_jm_jubaoaddimage);
    llJubaoactivityInto = root.findViewById(R.id.ll_jubaoactivity_into);
    rlJubaoactivityTijiao = root.findViewById(R.id.rl_jubaoactivity_tijiao);
  }
}

/*
 * Caches eight views of its root, each looked up by id once at construction. The superclass gets 0
 * observed fields, so nothing here changes after construction. The fields are final, so a
 * different root needs a new instance.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvato.module_lzqcreation.R;

/** Data binding for jm_changeimage_activity_layout. */
public class JmChangeimageActivityLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rlChangeimageBack;
  public final TextView tvChangeimageName;
  public final TextView saveBtn;
  public final FrameLayout llChangeimage1;
  public final ImageView ivPhotoframeImage;
  public final ImageView ivJmchangeimageBg;
  public final TextView tvChangeimageAdd;
  public final RecyclerView rlcvChangeimage;

  public JmChangeimageActivityLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Each lookup searches root's whole subtree; a missing id leaves that field null, and this
    // only shows up when the field is used.
    rlChangeimageBack = root.findViewById(R.id.rl_changeimage_back);
    tvChangeimageName = root.findViewById(R.id.tv_changeimage_name);
    saveBtn = root.findViewById(R.id.saveBtn);
    llChangeimage1 = root.findViewById(R.id.ll_changeimage1);
    ivPhotoframeImage = root.findViewById(R.id.iv_photoframe_image);
    ivJmchangeimageBg = root.findViewById(R.id.iv_jmchangeimage_bg);
    tvChangeimageAdd = root.findViewById(R.id.tv_changeimage_add);
    rlcvChangeimage = root.findViewById(R.id.rlcv_changeimage);
  }
}

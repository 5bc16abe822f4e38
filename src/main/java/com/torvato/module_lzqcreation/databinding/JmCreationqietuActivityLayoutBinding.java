/*
 * Caches four views of its root by id once: two TextViews, a container and the dravire
 * RecyclerView. The superclass gets 0 observed fields, so nothing updates from data.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvato.module_lzqcreation.R;

/** Data binding for jm_creationqietu_activity_layout. */
public class JmCreationqietuActivityLayoutBinding extends ViewDataBinding {
  public final TextView returnTb;
  public final TextView saveBtn;
  public final RelativeLayout rlAdd;
  public final RecyclerView dravire;

  public JmCreationqietuActivityLayoutBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // return_tb and saveBtn are id names that other layouts also use, but each binding searches
    // only below its own root.
    returnTb = root.findViewById(R.id.return_tb);
    saveBtn = root.findViewById(R.id.saveBtn);
    rlAdd = root.findViewById(R.id.rl_add);
    dravire = root.findViewById(R.id.dravire);
  }
}

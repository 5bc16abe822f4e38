/*
 * Holds the one RecyclerView of its root, looked up by id once in the constructor; the superclass
 * is told there are 0 observed fields.
 */
package com.torvato.module_lzqcreation.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torvato.module_lzqcreation.R;

/** Data binding for fragment_fugu. */
public class FragmentFuguBinding extends ViewDataBinding {
  public final RecyclerView rlcvFragmentMore;

  public FragmentFuguBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    rlcvFragmentMore = root.findViewById(R.id.rlcv_fragment_more);
  }
}

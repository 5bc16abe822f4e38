// Stand-in for androidx.databinding:databinding-runtime (not served): inflates a layout and hands
// it to the app's layout-id -> binding mapper (com.torvato.app.DataBinderMapperImpl).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvato.app.DataBinderMapperImpl;

public final class DataBindingUtil {
  private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

  private DataBindingUtil() {}

  /** The default binding component: this app sets none. */
  public static Object getDefaultComponent() {
    return null;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, null);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root, layoutId, bindingComponent);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root, int layoutId, Object bindingComponent) {
    ViewDataBinding binding = sMapper.getDataBinder(bindingComponent, root, layoutId);
    if (binding == null) {
      throw new IllegalArgumentException("No data binding for layout "
          + root.getResources().getResourceName(layoutId));
    }
    return (T) binding;
  }
}

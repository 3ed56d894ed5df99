/*
 * Abstract data-binding holder for a layout with a checkbox and a RecyclerView; concrete
 * subclasses pass the mapped views up through the constructor, which keeps only those two in
 * public fields.
 */
package app.tables.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final CheckBox checkBox;

  public final RecyclerView list;

  public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout linearLayout, RecyclerView recv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkbox;
    this.list = recv;
  }

  /**
   * Delegates to DataBindingUtil, which builds the binding class registered for the given layout
   * id; attachToRoot decides whether the inflated view is added to root.
   */
  public static BaseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, app.modules.proxy.core.Layouts.nqdt_layout_console, root, attachToRoot);
  }
}

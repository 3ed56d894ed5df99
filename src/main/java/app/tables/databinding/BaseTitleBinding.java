/*
 * Abstract binding base for a titled list screen that keeps the RecyclerView and the title
 * TextView; subclasses implement setTitle, which stores mTitle and requests a rebind that copies
 * it into titleView.
 */
package app.tables.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseTitleBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * Holds the last value passed to setTitle until the next executeBindings applies it.
   */
  public CharSequence mTitle;

  public final RecyclerView list;

  public final TextView titleView;

  public BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Flow tableFlows, ConstraintLayout tables, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleView = title;
  }

  public abstract void setTitle(CharSequence title);
}

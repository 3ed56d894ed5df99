/*
 * Abstract binding base for a row with two text views and the ItemData they show; subclasses
 * implement setItem to store the item and request a rebind that writes its label and summary into
 * those views.
 */
package app.tables.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import app.tables.feature.core.ui.ItemHolder;

public abstract class BaseTextBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ItemHolder.ItemData item;

  public final TextView summaryView;

  public final TextView labelView;

  public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, TextView summary, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryView = summary;
    this.labelView = label;
  }

  public abstract void setItem(ItemHolder.ItemData item);
}

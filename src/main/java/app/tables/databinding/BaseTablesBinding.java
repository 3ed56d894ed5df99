/*
 * Abstract binding base for a screen with a checkbox, a list and two buttons, driven by a
 * BooleanFlagHolder view model. Subclasses receive their views from mapBindings and implement
 * setViewModel, which stores the holder and schedules a rebind so that its flag reaches the
 * checkbox.
 */
package app.tables.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.expiry.BooleanFlagHolder;

public abstract class BaseTablesBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final CheckBox checkBox;

  public final RecyclerView list;

  public final Button firstButton;

  public final Button secondButton;

  /**
   * Read by the subclass in executeBindings; while it is null the checkbox shows unchecked and the
   * second button gets no click handler.
   */
  public BooleanFlagHolder viewModel;

  public BaseTablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, RecyclerView list, Button firstButton, Flow tableFlows, ConstraintLayout tables,
      TextView title, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkbox;
    this.list = list;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setViewModel(BooleanFlagHolder viewModel);
}

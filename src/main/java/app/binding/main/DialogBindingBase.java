/*
 * Abstract data-binding holder for a dialog layout, exposing its positive button, icon, title and
 * message views as public final fields. Subclasses supply the views. The constructor forwards the
 * component, root and local field count to ViewDataBinding before assigning them.
 */
package app.binding.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {
  public final Button positiveButton ;

  public final ImageView iconView ;

  public final TextView titleView ;

  public final TextView messageView ;

  public DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button positionBtn, ImageView iconView, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The positionBtn parameter is stored as positiveButton.
    this.positiveButton = positionBtn;
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

}

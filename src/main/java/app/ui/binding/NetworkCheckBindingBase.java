/*
 * Abstract data-binding class that keeps a title text, a description text and a root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkCheckBindingBase extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descView;
    public final ConstraintLayout rootLayout;

    public NetworkCheckBindingBase(Object bindingComponent, View view, int localFieldCount,
                                 TextView titleView, LinearLayout recycleView, TextView descView, ImageView titleIconView, ConstraintLayout rootLayout) {
        // Only the component, root view and local field count reach ViewDataBinding, and three of
        // the five views are kept as fields.
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.descView = descView;
        this.rootLayout = rootLayout;
    }
}

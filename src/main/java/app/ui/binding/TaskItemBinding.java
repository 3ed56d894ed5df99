/*
 * Abstract base for a task row that keeps two TextViews and its root ConstraintLayout as public
 * final fields, assigned once in the constructor after the ViewDataBinding part is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView iconView, TextView subtitleText,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}

/*
 * Abstract base keeping a row's title text view, icon ImageView and ProgressBar as public final
 * fields, all assigned once in the constructor after ViewDataBinding is set up with the binding
 * component and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public final com.tz.gg.kits.textscale.TextScaleTextView titleView;
    public final ImageView iconView;
    public final ProgressBar progressBar;

    public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.tz.gg.kits.textscale.TextScaleTextView titleView, ImageView iconView,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.progressBar = progressBar;
    }
}

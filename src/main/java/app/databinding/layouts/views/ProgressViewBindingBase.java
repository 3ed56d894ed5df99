/*
 * Base for the progress view binding; of the five views passed in, only the ProgressBar, taken
 * from the fourth view parameter, is kept as a field.
 */
package app.databinding.layouts.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressViewBindingBase extends ViewDataBinding {

    public final ProgressBar progressBar;

    public ProgressViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView rootContainer, ImageView textView4, TextView fixedSizeTitleContainer, ProgressBar progressBarContainer,
                                   TextView titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);

        // Parameter names don't match their roles, so go by type and position.
        this.progressBar = progressBarContainer;
    }


}

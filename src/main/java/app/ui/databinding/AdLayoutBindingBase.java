/*
 * Abstract binding that holds an ad layout's root ConstraintLayout and its button, logo and title
 * text views, each fixed once by the constructor. Subclasses look up the views and pass them in,
 * and bindingIndex goes straight to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdLayoutBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final FontScaleTextView buttonText;

    public final FontScaleTextView logoText;

    public final FontScaleTextView titleText;

    public AdLayoutBindingBase(Object component, View root, int bindingIndex, FontScaleTextView buttonText, FontScaleTextView logoText, FontScaleTextView titleText, ConstraintLayout rootLayout) {
        super(component, root, bindingIndex);
        this.buttonText = buttonText;
        this.logoText = logoText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}

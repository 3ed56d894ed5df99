package app.feed.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout lsc__layout_dialog_lockscreen_container: close and open buttons and an optional view. */
public abstract class LscLayoutDialogLockscreenContainerBinding extends StaticViewBinding {

    public final View closeButton;
    public final View openButton;
    public final View optionalView;

    protected LscLayoutDialogLockscreenContainerBinding(DataBindingComponent component, View root, View closeButton,
            View openButton, View optionalView) {
        super(component, root);
        this.closeButton = closeButton;
        this.openButton = openButton;
        this.optionalView = optionalView;
    }
}

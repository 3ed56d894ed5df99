package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_dialog_recycled_confirm; no variables. */
public class DialogRecycledConfirmBinding extends StaticViewBinding {

    public DialogRecycledConfirmBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;


/** Binding of layout cleanupx_fragment_recycled; no variables. */
public class RecycledBindingImpl extends RecycledBinding {

    public RecycledBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cleanup.databinding.RecycledItemBinding;

/** Binding of layout cleanupx_item_recycled; no variables. */
public class CleanFragment extends RecycledItemBinding {

    public CleanFragment(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_item_recycled; no variables. */
public class CleanFragment extends StaticViewBinding {

    public CleanFragment(DataBindingComponent component, View root) {
        super(component, root);
    }
}

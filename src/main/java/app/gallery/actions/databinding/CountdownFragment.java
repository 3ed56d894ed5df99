package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_item_gallery; no variables. */
public class CountdownFragment extends StaticViewBinding {

    public CountdownFragment(DataBindingComponent component, View root) {
        super(component, root);
    }
}

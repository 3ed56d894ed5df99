package app.binding.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanup_item_point; no variables. */
public class ItemPointBinding extends StaticViewBinding {

    public ItemPointBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

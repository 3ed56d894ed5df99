package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cleanup.gallery.databinding.BatteryPreBinding;

/** Binding of layout cleanupx_item_gallery; no variables. */
public class CountdownFragment extends BatteryPreBinding {

    public CountdownFragment(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_activity_recycled; no variables. */
public class ConnectingViewModel extends StaticViewBinding {

    public ConnectingViewModel(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cleanup.gallery.databinding.CleanupxActivityRecycledBinding;

/** Binding of layout cleanupx_activity_recycled; no variables. */
public class ConnectingViewModel extends CleanupxActivityRecycledBinding {

    public ConnectingViewModel(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_activity_preview; no variables. */
public class ActivityPreviewBinding extends StaticViewBinding {

    public ActivityPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

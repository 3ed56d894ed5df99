package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_activity_gallery; no variables. */
public class ActivityGalleryBinding extends StaticViewBinding {

    public ActivityGalleryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cleanup.feature.gallery.databinding.CleanupxActivityPreviewBinding;

/** Binding of layout cleanupx_activity_preview; no variables. */
public class ActivityPreviewBinding extends CleanupxActivityPreviewBinding {

    public ActivityPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

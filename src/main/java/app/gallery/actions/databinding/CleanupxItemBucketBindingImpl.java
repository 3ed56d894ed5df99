package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cleanup.gallery.databinding.CleanupxItemBucketBinding;

/** Binding of layout cleanupx_item_bucket; no variables. */
public class CleanupxItemBucketBindingImpl extends CleanupxItemBucketBinding {

    public CleanupxItemBucketBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

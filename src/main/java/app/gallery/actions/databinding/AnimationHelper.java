package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cleanup.databinding.GalleryPreviewBinding;

/** Binding of layout cleanupx_item_gallery_preview; no variables. */
public class AnimationHelper extends GalleryPreviewBinding {

    public AnimationHelper(DataBindingComponent component, View root) {
        super(component, root);
    }
}

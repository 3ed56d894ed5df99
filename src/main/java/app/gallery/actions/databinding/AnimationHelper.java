package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_item_gallery_preview; no variables. */
public class AnimationHelper extends StaticViewBinding {

    public AnimationHelper(DataBindingComponent component, View root) {
        super(component, root);
    }
}

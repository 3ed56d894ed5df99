package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.gallery.databinding.NativeRenderBinding;

/** Binding of layout cleanupx_gallery_native_render; no variables. */
public class SceneListenerFifteen extends NativeRenderBinding {

    public SceneListenerFifteen(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.core.gallery.databinding.NativeRenderBinding;

/** Binding of layout cleanupx_gallery_native_render; no variables. */
public class NativeRenderBindingImpl extends NativeRenderBinding {

    public NativeRenderBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

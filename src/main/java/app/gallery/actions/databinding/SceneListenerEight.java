package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cleanup.gallery.databinding.EnvelopeTestBinding;

/** Binding of layout cleanupx_item_bucket; no variables. */
public class SceneListenerEight extends EnvelopeTestBinding {

    public SceneListenerEight(DataBindingComponent component, View root) {
        super(component, root);
    }
}

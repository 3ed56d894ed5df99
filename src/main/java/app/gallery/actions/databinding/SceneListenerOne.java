package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout cleanupx_fragment_recycled; no variables. */
public class SceneListenerOne extends StaticViewBinding {

    public SceneListenerOne(DataBindingComponent component, View root) {
        super(component, root);
    }
}

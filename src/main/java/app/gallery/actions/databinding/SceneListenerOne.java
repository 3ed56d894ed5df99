package app.gallery.actions.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;


/** Binding of layout cleanupx_fragment_recycled; no variables. */
public class SceneListenerOne extends RecycledBinding {

    public SceneListenerOne(DataBindingComponent component, View root) {
        super(component, root);
    }
}

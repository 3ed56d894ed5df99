package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/** Binding of layout scenes_activity_envelope_test (POFR, the envelope scene page): its root frame holds the scene's dialog; no variables. */
public class FrameBindingImpl extends FrameBinding {

    public FrameBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, (FrameLayout) root);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.hpkandroidsma.glactsio.R;

/** Binding of layout scenes_activity_envelope_test: the frame the envelope activity shows its scene page in. */
public class FrameBindingImpl extends FrameBinding {

    public FrameBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0, root.findViewById(R.id.frame_layout));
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

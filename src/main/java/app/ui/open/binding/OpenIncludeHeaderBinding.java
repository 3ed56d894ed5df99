package app.ui.open.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import cn.hpkandroidsma.glactsio.R;

/** Binding of the included page header: its coloured bar and the toolbar on it; no variables. */
public class OpenIncludeHeaderBinding extends app.module.base.databinding.OpenIncludeHeaderBinding {
    public final View header;
    public final Toolbar toolbar;

    public OpenIncludeHeaderBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        this.header = root.findViewById(R.id.header);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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

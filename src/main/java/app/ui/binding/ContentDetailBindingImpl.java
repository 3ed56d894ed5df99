package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.open.binding.OpenIncludeHeaderBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_fragment_tools (a page with a header and a grid list); no variables. */
public class ContentDetailBindingImpl extends ContentDetailBinding {

    public ContentDetailBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0,
            new OpenIncludeHeaderBinding(component, root.findViewById(R.id.included_frame)),
            root.findViewById(R.id.root_layout),
            root.findViewById(R.id.detail_recycler));
        includedFrame.mContainingBinding = this;
        setRootTag(root);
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

/*
 * Binds a header whose root ConstraintLayout, kept as headerLayout, holds a name TextView. It
 * binds no variables, so it only finds its views, registers itself on the root and clears its
 * dirty flags when executed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.scenes.ViewIds;

public class LandingHeaderBindingImpl extends LandingHeaderBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // landing_header_name_tv fills slot 1 of the two-slot array; slot 0 is the root itself,
        // passed to the base class as headerLayout.
        sViewsWithIds.put(ViewIds.landing_header_name_tv, 1);
    }
    public long mDirtyFlags = -1L;

    public LandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // headerLayout is the root view, so its tag is cleared before this binding is stored on
        // the same view under the dataBinding key.
        this.headerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

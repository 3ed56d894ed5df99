/*
 * Binds a screen whose root ConstraintLayout includes two sub-layouts, open_include_header and
 * scenes_common_include_watch_tip, next to a Lottie animation, three TextViews and a FrameLayout.
 * The two included bindings are observed local fields 0 and 1: a change in either sets bit 0x1 or
 * 0x2 in mDirtyFlags. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each pass through to both. The parent binds no values of its own, so executing it only clears
 * its flags and runs the included bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.open.OpenLayoutIds;
import app.ui.open.binding.OpenIncludeHeaderBinding;
import app.ui.scenes.LayoutIds;
import app.ui.scenes.ViewIds;

public class JunkBindingImpl extends JunkBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the include entry for slot 0, the root, puts the open_include_header
        // binding in slot 1 and the watch-tip binding in slot 2, with the layout ids mapBindings
        // uses to create them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"open_include_header", "scenes_common_include_watch_tip"},
            new int[] {1, 2},
            new int[] {OpenLayoutIds.open_include_header,LayoutIds.scenes_common_include_watch_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 hold the plain views found by id; the private constructor reads each slot
        // with the matching cast.
        sViewsWithIds.put(ViewIds.junk_lottie, 3);
        sViewsWithIds.put(ViewIds.junk_size_tv, 4);
        sViewsWithIds.put(ViewIds.junk_unit_tv, 5);
        sViewsWithIds.put(ViewIds.junk, 6);
        sViewsWithIds.put(ViewIds.task_layout, 7);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public JunkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JunkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two included bindings, which onFieldChange addresses as
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (HeaderBinding) bindings[2]
            , (OpenIncludeHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Setting mContainingBinding makes each included binding send its rebind requests to this
        // parent, so one pass here refreshes both.
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        if (this.frameBinding != null) {
            this.frameBinding.mContainingBinding = this;
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both included bindings run on every pass whatever bits were set, frameBinding before
        // headerBinding.
        frameBinding.executeBindingsInternal();
        headerBinding.executeBindingsInternal();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the parent's own full-refresh bit, apart from the 0x1 and 0x2 bits that
                // record changes in the included bindings.
                mDirtyFlags = 0x4L;
        }
        frameBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (frameBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows the
        // parent's lifecycle.
        frameBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameBinding((OpenIncludeHeaderBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameBinding(OpenIncludeHeaderBinding frameBinding, int fieldId) {
        // Only field id 0 of the included binding is handled: it sets bit 0x1 and returns true,
        // and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderBinding headerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

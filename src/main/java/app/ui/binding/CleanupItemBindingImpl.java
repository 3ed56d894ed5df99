/*
 * Binds one list row to a FileBundle. The bundle's enabled flag picks an up or down arrow for
 * titleIcon, its cached flag picks a checked or unchecked icon for iconView, and its name goes
 * into descText. setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes and clears those bits in one step and, if 0x1 or
 * 0x2 was set, reads the bundle and writes all three views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.ui.scenes.SceneResources;
import app.ui.scenes.ViewIds;
import app.data.records.FileBundle;
import common.ui.binding.adapter.CursorUtil;

public class CleanupItemBindingImpl extends ItemBindingBase  {

    /**
     * Maps the item_size_tv view id to slot 4 of the bindings array; the private constructor
     * passes that slot to the base class as its last TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.item_size_tv, 4);
    }
    /**
     * Bit set of pending work: 0x1 means a new view model and 0x2 means a full refresh. It starts
     * at -1, every bit set, and the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CleanupItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a five-slot array, slot 0 being the root
        // ConstraintLayout; the private constructor reads slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CleanupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views; the root then carries this binding
        // under the dataBinding tag key so it can be looked up from the view.
        this.iconView.setTag(null);
        this.titleIcon.setTag(null);
        this.descText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the row dirty so the first executeBindings fills every view even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
                // every view, so an earlier 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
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
            // Id 13 is the one variable this row takes and the same id setViewModel passes to
            // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
            if (13 == variableId) {
                setViewModel((FileBundle) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(FileBundle ViewModel) {
        // Null is accepted; executeBindings then shows the unchecked icon, the down arrow and a
        // null name.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 13 changed, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing is observed, so edits inside a FileBundle
        // reach the views only after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel call that arrives
            // while binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileBundle viewModel = this.viewModel;
        java.lang.String viewModelName = null;
        Drawable iconViewAndroidxAppcompatAppcompatResourcesGetDrawableIconViewContextIconViewModelCachedCleanupIconCheckSelCleanupIconCheckNor = null;
        // Nonzero when a new view model (0x1) or a full refresh (0x2) is pending; right after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the views are filled.
        long viewModelDirty = dirtyFlags & 0x3L;
        Drawable titleIconAndroidxAppcompatAppcompatResourcesGetDrawableTitleIconContextTitleIconViewModelEnabledCleanupIconArrowUpCleanupIconArrowDown;

        if (viewModelDirty != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;
            boolean viewModelCached;
            // A null bundle leaves enabled and cached false and the name null.
            if (viewModel != null) {
                // read viewModel.enabled, viewModel.cached and viewModel.name
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = viewModel.getEnabled();
                viewModelCached = viewModel.getCached();
                viewModelName = viewModel.getName();
            }
            else {
                viewModelCached = false;
            }
            // The bits 0x10 or 0x20 and 0x4 or 0x8 record which branch of each flag was taken;
            // they change only the local copy, never mDirtyFlags.
            if (viewModelDirty != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelCached) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Worked case: enabled true and cached false give arrow_up here and check_nor on the
            // next line; each drawable is looked up through AppCompatResources with its own view's
            // context.
            titleIconAndroidxAppcompatAppcompatResourcesGetDrawableTitleIconContextTitleIconViewModelEnabledCleanupIconArrowUpCleanupIconArrowDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleIcon.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled ? SceneResources.cleanup_icon_arrow_up : SceneResources.cleanup_icon_arrow_down);
            iconViewAndroidxAppcompatAppcompatResourcesGetDrawableIconViewContextIconViewModelCachedCleanupIconCheckSelCleanupIconCheckNor = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), viewModelCached ? SceneResources.cleanup_icon_check_sel : SceneResources.cleanup_icon_check_nor);
        }
        else {
            // With no dirty bits the drawables and name stay null, but the block below is skipped,
            // so the views keep what they already show.
            titleIconAndroidxAppcompatAppcompatResourcesGetDrawableTitleIconContextTitleIconViewModelEnabledCleanupIconArrowUpCleanupIconArrowDown = null;
            viewModelName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageDrawable(iconViewAndroidxAppcompatAppcompatResourcesGetDrawableIconViewContextIconViewModelCachedCleanupIconCheckSelCleanupIconCheckNor);
            this.titleIcon.setImageDrawable(titleIconAndroidxAppcompatAppcompatResourcesGetDrawableTitleIconContextTitleIconViewModelEnabledCleanupIconArrowUpCleanupIconArrowDown);
            CursorUtil.setText(this.descText, viewModelName);
        }
    }
}

/*
 * Binding for a list item with no bound variables: it maps three child views by id plus the root,
 * passes them to the superclass, and tags the root with itself. Rebinding only clears a dirty
 * flag, since no values are written into the views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.news.ui.R;

public class ItemListBinding extends ItemBindingBase {

    /**
     * Ids map to slots 1 to 3 of the mapBindings array; slot 0 holds the root, so the array size
     * is 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv, 1);
        sViewsWithIds.put(R.id.item_title_tv, 2);
        sViewsWithIds.put(R.id.item_author_tv, 3);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets 1 and executeBindings sets 0.
     */
    public long mDirtyFlags = -1L;

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 3 is item_author_tv, 1 item_iv, 2 item_title_tv, and 0 the
        // root ConstraintLayout.
        super(bindingComponent, root, 0, (FontScaleTextView) bindings[3], (ImageView) bindings[1], (FontScaleTextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.authorText.setTag((Object) null);
        // Tagging the root lets later lookups on that view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag makes hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }
}

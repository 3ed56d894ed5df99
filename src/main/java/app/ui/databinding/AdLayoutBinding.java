/*
 * Binding for an ad layout with no bound variables: it finds its views by id once, hands four of
 * them to the superclass and keeps the root ConstraintLayout itself. Rebinding only clears a dirty
 * flag, because there is nothing to write into the views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.news.ui.R;

public class AdLayoutBinding extends MediaSimpleAdBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is not listed here
     * and holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout containerLayout;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long mDirtyFlags = -1L;

    public AdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 5 covers the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private AdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 3 is ad_btn_tv, 4 ad_logo_iv, 2 ad_title_tv and 1
        // container_layout.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (FrameLayout) bindings[1]);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag((Object) null);
        // Tagging the root with this binding lets later lookups on the view return this same
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lock shared with hasPendingBindings and executeBindings so reads and writes of the
            // flag do not interleave.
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flag makes hasPendingBindings return false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.ad_title_tv, 2);
        sViewsWithIds.put(R.id.ad_btn_tv, 3);
        sViewsWithIds.put(R.id.ad_logo_iv, 4);
    }
}

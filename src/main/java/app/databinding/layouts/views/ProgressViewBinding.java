/*
 * Binds a progress view layout that has no bound variables: the constructor maps six view slots,
 * passes them to the parent and schedules a first rebind. dirtyFlags, guarded by the instance
 * lock, only tracks whether a rebind is pending. executeBindings clears it without touching any
 * view, and setVariable accepts every id without storing anything.
 */
package app.databinding.layouts.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hpkandroidsma.glactsio.R;

import support.binding.BindingComponent;
import support.binding.res.BindingIds;

public class ProgressViewBinding extends ProgressViewBindingBase {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 5, while slot 0 is the root, found by tag.
        sViewsWithIds.put(R.id.m79, 1);
        sViewsWithIds.put(R.id.zq3, 2);
        sViewsWithIds.put(R.id.my8, 3);
        sViewsWithIds.put(R.id.rwq, 4);
        sViewsWithIds.put(R.id.a88, 5);
    }

    public ProgressViewBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ProgressViewBinding(BindingComponent bindingComponent, View view, Object[] boundViews) {
        // Slots go to the parent in its parameter order, so slot 5 comes first and the ProgressBar
        // in slot 1 is fourth.
        super(bindingComponent, view, 0, (TextView) boundViews[5], (ImageView) boundViews[3],
                (TextView) boundViews[4], (ProgressBar) boundViews[1], (TextView) boundViews[2]);

        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);

        view.setTag(BindingIds.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it marks a pending pass until executeBindings resets it.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds a layout holding a TabLayout and a ViewPager with no bound variables: the constructor maps
 * four view slots, hands them to the parent and schedules a first rebind. The lock-guarded
 * dirtyFlags only records whether a rebind is pending. executeBindings just clears it, and
 * setVariable rejects every id by returning false.
 */
package app.databinding.layouts.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.hpkandroidsma.glactsio.R;

import com.google.android.material.tabs.TabLayout;

import support.binding.BindingComponent;
import support.binding.res.BindingIds;

public class ViewPagerTabsBinding extends ViewPagerTabsBindingBase {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 3, while slot 0 is the root view.
        sViewsWithIds.put(R.id.u1p, 1);
        sViewsWithIds.put(R.id.sy5, 2);
        sViewsWithIds.put(R.id.wd3, 3);
    }

    public ViewPagerTabsBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ViewPagerTabsBinding(BindingComponent bindingComponent, View view, Object[] boundViews) {
        // Slot 3 is passed as the TabLayout, slot 2 as a plain View and slot 1 as the ViewPager,
        // matching the parent's parameter order.
        super(bindingComponent, view, 0, (TabLayout) boundViews[3], (View) boundViews[2],
                (ViewPager) boundViews[1]);

        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);

        view.setTag(BindingIds.dataBinding, this);

        // Sets bit 1, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

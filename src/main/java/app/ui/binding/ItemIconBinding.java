/*
 * Binds an item layout with a root ConstraintLayout and four child views found by id. No fields
 * are observed, so its only state is a dirty flag that invalidateAll sets and executeBindings
 * clears. The constructor maps the views and hands them to the parent class. It then tags the root
 * with this binding and requests a first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;
import o00OOO0O.oo00o000.DataBindingComponent;

public class ItemIconBinding extends AbstractItemIconBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is left for the root, so the
        // array has 5 entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.item_icon_iv, 1);
        VIEWS_WITH_IDS.put(ViewIds.item_title_iv, 2);
        VIEWS_WITH_IDS.put(ViewIds.item_desc_iv, 3);
        VIEWS_WITH_IDS.put(ViewIds.left_icon_iv, 4);
    }

    public final ConstraintLayout rootLayout;

    // dirty bit flags; -1 marks everything as dirty.
    public long dirtyFlags = -1;

    public ItemIconBinding(DataBindingComponent bindingComponent, View view) {
        // collect view binding parameters.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    /**
     * Slots are passed by position, not in slot order. The item_desc_iv view from slot 3 goes
     * first as a TextView, and slot 4 goes last as an ImageView.
     */
    private ItemIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // pass binding parameters to the root-level constructor.
        super(bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[4]);

        // bind the root layout.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(o00OOO0O.oo00o000.o00OOO0O.ooO00ooO.dataBinding, this);

        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}

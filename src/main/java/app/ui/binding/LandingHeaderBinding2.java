/*
 * Binds a landing header layout holding an image and two text views found by id, and passes them
 * with the root ConstraintLayout to the parent class. No field is observed, so rebinding does no
 * view work. It only moves the dirty flag between 1 after invalidateAll and 0 after
 * executeBindings.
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

public class LandingHeaderBinding2 extends AbstractLandingHeaderBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Three ids fill slots 1 to 3 and the root takes slot 0, so mapBindings is asked for 4
        // slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.landing_header_image, 1);
        VIEWS_WITH_IDS.put(ViewIds.landing_header_name_tv_clean, 2);
        VIEWS_WITH_IDS.put(ViewIds.landing_header_desc_tv_clean, 3);
    }

    // dirty bit flags; -1 marks everything as dirty.
    public long dirtyFlags = -1;

    public LandingHeaderBinding2(DataBindingComponent bindingComponent, View view) {
        // collect view binding parameters.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    /**
     * Slot 3, the description text, is passed before slot 1, the image. Argument order follows the
     * parent constructor, not the slot numbers.
     */
    private LandingHeaderBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // pass binding parameters to the root-level constructor.
        super(bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView)bindings[2], (ConstraintLayout) bindings[0]);

        // bind the root layout.
        rootLayout.setTag(null);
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

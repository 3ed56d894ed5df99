/*
 * Binds a layout holding a root ConstraintLayout and one FrameLayout news container found by id,
 * and passes the container to the BuildFlavor parent class. Nothing is observed, so the dirty flag
 * is the only state: 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewIds;
import o00OOO0O.oo00o000.DataBindingComponent;

public class NewsBinding extends BuildFlavor {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The news container takes slot 1 and the root slot 0, hence the array size 2 in
        // mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.landing_content_news, 1);
    }

    public final ConstraintLayout rootLayout;

    // dirty bit flags; -1 marks everything as dirty.
    public long dirtyFlags = -1;

    public NewsBinding(DataBindingComponent bindingComponent, View view) {
        // collect view binding parameters.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private NewsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // pass binding parameters to the root-level constructor.
        super(bindingComponent, view, 0, (FrameLayout)bindings[1]);

        // bind root layout.
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The root's plain tag is cleared once mapping is done. The next line then stores this
        // binding on the view under the dataBinding key, so it can be looked up from the view.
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

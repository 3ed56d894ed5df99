/*
 * Binds a network check screen with two included bindings, a header and a SecurityCheckItem, plus
 * a wifi name text, a Lottie animation, a count text and a RecyclerView. Both included bindings
 * are linked as children. Every invalidate, execute, lifecycle-owner and pending check is
 * forwarded to both. Dirty bits are 1 for a header change, 2 for an item change and 4 for a full
 * invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle4.SharedLayoutIds;
import app.lifecycle4.binding.HeaderIncludeBinding;
import app.ui.LayoutIds;
import app.ui.ViewIds;
import o00OOO0O.oo00o000.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class NetworkCheckBinding extends AbstractNetworkCheckBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The included layouts are listed under slot 0 by layout id only, with empty tag-name and
        // index arrays. The 7 slots are the root at 0, the includes at 1 and 2, and four id views
        // at 3 to 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{}, new int[]{}, new int[]{SharedLayoutIds.open_include_header, LayoutIds.scenes_common_include_watch_tip});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.wifi_name_tv, 3);
        VIEWS_WITH_IDS.put(ViewIds.network_check_lottie, 4);
        VIEWS_WITH_IDS.put(ViewIds.network_check_count_tv, 5);
        VIEWS_WITH_IDS.put(ViewIds.network_check_recycler, 6);
    }

    public final ConstraintLayout rootLayout;

    // dirty bit flags; -1 marks everything as dirty.
    public long dirtyFlags = -1;

    public NetworkCheckBinding(DataBindingComponent bindingComponent, View view) {
        // collect view binding parameters.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * A local field count of 2 matches the two ids onFieldChange handles. Each include binding is
     * null-checked before setContainedBinding links it to this binding as its container.
     */
    private NetworkCheckBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // pass binding parameters to the root-level constructor.
        super(bindingComponent, view, 2, (SecurityCheckItem)bindings[2], (HeaderIncludeBinding) bindings[1], (TextView) bindings[5], (LottieAnimationView) bindings[4], (RecyclerView) bindings[6], (TextView) bindings[3]);

        // attach the included item layout.
        if (securityCheckItem != null)
            setContainedBinding(securityCheckItem);

        // attach the included header layout.
        if (headerBinding != null)
            setContainedBinding(headerBinding);

        // bind root layout.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(o00OOO0O.oo00o000.o00OOO0O.ooO00ooO.dataBinding, this);

        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-refresh bit, distinct from the per-child bits 1 and 2. Each child
            // is then invalidated in turn before this binding's rebind is requested.
            dirtyFlags = 4;
        }

        headerBinding.invalidateAll();
        securityCheckItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecurityCheckOverview((HeaderIncludeBinding) object, fieldId);
            case 1 :
                return onChangeSecurityCheckItem((SecurityCheckItem) object, fieldId);
        }

        return false;
    }

    private boolean onChangeSecurityCheckItem(SecurityCheckItem object, int fieldId) {
        // Only fieldId 0 counts as a change. For example, an item change with fieldId 0 turns
        // dirtyFlags 0 into 2, or 1 into 3 if the header was already dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeSecurityCheckOverview(HeaderIncludeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

        headerBinding.ooO0O0o0();
        securityCheckItem.ooO0O0o0();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        securityCheckItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if either contained binding still reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }

        if (headerBinding.hasPendingBindings())
            return true;

        if (securityCheckItem.hasPendingBindings())
            return true;

        return false;
    }

}

/*
 * Binds an APK menu item layout: the constructor maps the inflated views into slots, hands them to
 * the parent and invalidates everything so a first rebind is scheduled. Dirty bits in dirtyFlags,
 * guarded by the instance lock, record what changed. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings snapshots and clears the bits, then, if bit 1 or 2 was set,
 * clears the label and subtitle text and hides the label.
 */
package app.databinding.apkmenu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import shared.ui.binding.adapters.CursorUtil;

import app.databinding.feature.apk.ViewIds;
import app.mine.model.PlaceholderMenuItem;

import support.binding.BindingComponent;
import support.binding.res.BindingIds;

public class ApkItemMenuBinding extends ApkItemMenuBindingParent {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are located by id rather than by tag, and each id is mapped to its slot in
        // the array that mapBindings returns, here slots 3 to 6.
        sViewsWithIds.put(ViewIds.item_menu_apk_icon_layout, 3);
        sViewsWithIds.put(ViewIds.item_menu_apk_icon_iv, 4);
        sViewsWithIds.put(ViewIds.item_menu_apk_icon_lottie, 5);
        sViewsWithIds.put(ViewIds.item_menu_apk_tip_iv, 6);
    }

    public ApkItemMenuBinding(BindingComponent bindingComponent, View view) {
        // Seven slots cover the root plus every bound view, and the null argument means there are
        // no included layouts to map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ApkItemMenuBinding(BindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, 0, (TextView) boundViews[2], (ImageView) boundViews[4],
                (FrameLayout) boundViews[3], (LottieAnimationView) boundViews[5], (TextView) boundViews[1],
                (TextView) boundViews[6]);

        // Bound views found by tag have that tag cleared once they are mapped.
        labelText.setTag(null);

        subtitleText.setTag(null);

        rootLayout = (ConstraintLayout) boundViews[0];
        rootLayout.setTag(null);

        view.setTag(BindingIds.dataBinding, this);

        // Called last, after every view is stored, so the scheduled first pass finds all of them
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; the value 2 falls inside the mask 3 that
            // executeBindings tests, so the next pass re-applies the views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long flags;
        // Snapshot and reset under the lock, so a change arriving during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        PlaceholderMenuItem currentTipText = tipText;

        int STATE_PLACEHOLDER;
        STATE_PLACEHOLDER = 1;
        int labelVisibility = 0;

        boolean shouldShowTip = (flags & 3L) != 0;
        // If bit 1 or bit 2 is set, STATE_PLACEHOLDER stays 1. For example, after invalidateAll
        // flags is 2, and 2 & 3 is 2, so the label is later set to GONE.
        if (shouldShowTip) {
            flags |= 8L;
        } else {
            STATE_PLACEHOLDER = 0;
        }

        long execFlags = flags & 3L;
        if (execFlags != 0L) {

            boolean useVisible = STATE_PLACEHOLDER != 0;
            flags |= useVisible ? 32L : 16L;

            if (useVisible) {
                labelVisibility = View.GONE;
            }
        }
        // Skipped entirely when neither bit 1 nor bit 2 was dirty; for example, flags 0 leaves the
        // views untouched.
        if ((flags & 3L) != 0) {
            CursorUtil.setText(labelText, null);
            labelText.setVisibility(labelVisibility);
            CursorUtil.setText(subtitleText, null);
        }
    }

    @Override
    public void setViewModel(PlaceholderMenuItem Model) {
        // The model is stored before bit 1 is marked, so the pass this triggers sees the new
        // value.
        this.tipText = Model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial all-ones value of -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

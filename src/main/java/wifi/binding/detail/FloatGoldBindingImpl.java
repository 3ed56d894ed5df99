/*
 * Data binding for a floating layout with a RelativeLayout root, an ImageView and a
 * FloatCountdownView, both located by id. The constructor maps three slots and passes slots 1 and
 * 2 to the base class. It keeps the root as rootLayout, tags the view with this binding and
 * invalidates. There are no bound variables, so executeBindings only clears the dirty flags.
 */
package wifi.binding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.vellafen.module.wifi.widget.FloatCountdownView;

import app.module.tools.wifi.R;

public class FloatGoldBindingImpl extends FloatGoldBindingBase  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the image; slot 2, the text id, is cast to FloatCountdownView in the constructor.
    sViewsWithIds.put(R.id.float_gold_iv, 1);
    sViewsWithIds.put(R.id.float_gold_tv, 2);
  }

  public long mDirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public FloatGoldBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Three slots: root at 0, then the image and the countdown view.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
  }

  private FloatGoldBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (ImageView) bindings[1],
        (FloatCountdownView) bindings[2]);
    // The root is a RelativeLayout here, unlike the ConstraintLayout roots of the sibling
    // bindings, so the cast must follow the layout.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Becomes false after the first executeBindings and true again after invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object  __, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}

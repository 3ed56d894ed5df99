/*
 * Data binding for a confirm dialog layout whose ConstraintLayout root contains a LinearLayout
 * button row. The constructor maps six view slots: root at 0, button row at 1, and two dividers
 * and the cancel and confirm buttons at 2-5 by id. It passes the four id-found views to the base
 * class, keeps the root and button row itself, and invalidates. Nothing is bound to variables, so
 * executing bindings only clears the dirty flags.
 */
package wifi.binding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.module.tools.wifi.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 2-5; slots 0 and 1 are the root and the button row cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_divider_ver, 2);
    sViewsWithIds.put(R.id.divider_btn, 3);
    sViewsWithIds.put(R.id.cancel_btn, 4);
    sViewsWithIds.put(R.id.confirm_btn, 5);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final LinearLayout buttonLayout;

  public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments go in slot order 2, 4, 5, 3 rather than numeric order, so changing ids or
    // slots here means checking this list too.
    super(bindingComponent, view, 0,
        (View) bindings[2],
        (Button) bindings[4],
        (Button) bindings[5],
        (View) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Slot 1 has no entry in sViewsWithIds, yet it is cast to LinearLayout and its tag is cleared
    // like the root's.
    this.buttonLayout = (android.widget.LinearLayout) bindings[1];
    buttonLayout.setTag(null);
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

  /**
   * Only resets the flags; with no bound expressions, nothing is written to the views.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}

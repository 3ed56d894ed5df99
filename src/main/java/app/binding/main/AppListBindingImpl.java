/*
 * Data binding for an app list layout whose ConstraintLayout root holds one RecyclerView located
 * by id. The constructor builds a two-slot view array through mapBindings, passes slot 1 to the
 * base and keeps slot 0 as rootLayout. It then registers itself on the view and invalidates, so
 * the first frame starts with a pending binding.
 */
package app.binding.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.module.tools.apps.R;

public class AppListBindingImpl extends AppListBindingBase  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_appList, 1);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public AppListBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Two slots: the root at 0 and the list at 1 from sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private AppListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (RecyclerView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * No observable fields are registered (local field count 0), so no change notification can make
   * this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object  __, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, this only zeroes the flags, and hasPendingBindings then
   * returns false until invalidateAll runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}

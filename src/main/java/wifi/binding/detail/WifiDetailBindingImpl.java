/*
 * Data binding for a detail screen whose layout includes a shared header layout as a nested
 * binding. Static tables place the header include in slot 1 and the divider, recycler and button
 * in slots 2-4. The constructor passes these to the base class with one local field reserved for
 * observing the header. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * header so both stay in step. A change notification from the header sets dirty bit 0x1.
 */
package wifi.binding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.module.base.databinding.OpenIncludeHeaderBinding;
import app.module.tools.wifi.R;

public class WifiDetailBindingImpl extends WifiFragmentDetailBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Registers the shared header layout as an include inside the root at slot 0; mapBindings
    // stores its binding in slot 1, the only slot not listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {}, new int[] {}, new int[] {
      app.module.base.R.layout.open_include_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.detail_recycler, 3);
    sViewsWithIds.put(R.id.detail_btn, 4);
  }

  // 0x1: header changed, 0x2: full invalidation
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public WifiDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private WifiDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A local field count of 1 gives the header field id 0, which onFieldChange routes to
    // onChangeHeader.
    super(bindingComponent, view, 1,
        (Button) bindings[4],
        (RecyclerView) bindings[3],
        (View) bindings[2],
        (OpenIncludeHeaderBinding) bindings[1]);
    // mContainingBinding makes the header's rebind requests go through this outer binding instead
    // of scheduling its own.
    if(header != null) {
      header.mContainingBinding = this;
    }
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2, the full-invalidation bit, and also invalidates the header so both rebind
      // together.
      mDirtyFlags = 2L;
    }
    header.invalidateAll();
    requestRebind();
  }

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
// Checked outside the lock: a clean outer binding still reports pending work while the header has
// some.
if (header.hasPendingBindings()) {
return true;
}
return false;
}

  @Override
  public boolean onFieldChange(int localFieldId, Object __, int fieldId) {
    // Only field id 0, the header, is handled; any other id returns false and leaves the flags
    // unchanged.
    switch (localFieldId) {
        case 0 :
            return onChangeHeader((OpenIncludeHeaderBinding) __, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    header.ooO0O0o0();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The header gets the same owner so that its lifecycle-aware observers follow this screen.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * A fieldId of 0 ORs in bit 0x1 and returns true to accept the change; any other fieldId returns
   * false.
   */
  private boolean onChangeHeader(OpenIncludeHeaderBinding headerBinding, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}

/*
 * Concrete binding for the checkbox-and-list layout; it has no bound variables. The constructor
 * maps the view tree into an array by the ids in viewIdMap, hands the checkbox and list to the
 * base class and tags the root view with this binding. dirtyFlags only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.tables.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tables.feature.core.R;

public class RecvCheckBinding extends BaseListBinding {

  /**
   * Maps view ids to their slots in the array filled by mapBindings; slot 0 is the root, and the
   * size 4 passed in the constructor covers slots 0 to 3.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    viewIdMap.put(R.id.recv, 1);
    viewIdMap.put(R.id.linearLayout, 2);
    viewIdMap.put(R.id.checkbox, 3);
  }

  public RecvCheckBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
  }

  private RecvCheckBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (CheckBox) bindings[3],
        (LinearLayout) bindings[2],
        (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound; any nonzero value keeps hasPendingBindings
        // true until executeBindings runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

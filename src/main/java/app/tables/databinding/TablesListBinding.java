/*
 * Binds the titled list layout, with title as its only variable. setTitle stores mTitle, sets bit
 * 0x2 and requests a rebind; executeBindings snapshots and clears dirtyFlags and, when bit 0x2 or
 * the invalidation bit 0x4 is set, writes the title into titleView through CursorUtil.setText. No
 * field is observed, so onFieldChange returns false for every change.
 */
package app.tables.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tables.feature.core.R;
import binding.support.view.adapters.CursorUtil;

public class TablesListBinding extends BaseTitleBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    // Slot 1, the title view, is not listed here but the constructor still reads it; the array
    // from mapBindings has 5 slots, indexes 0 to 4.
    viewIdMap.put(R.id.list, 2);
    viewIdMap.put(R.id.tables, 3);
    viewIdMap.put(R.id.table_flows, 4);
  }

  public TablesListBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
  }

  private TablesListBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (RecyclerView) bindings[2],
        (Flow) bindings[4],
        (ConstraintLayout) bindings[3],
        (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes the 0x6 mask, so the title is written even if setTitle was never called, in
        // which case mTitle is still null.
        dirtyFlags = 0x4L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // title
    CharSequence title = this.mTitle;
          if ((dirtyFlags & 0x6L) != 0) {
                CursorUtil.setText(this.titleView, title);
          }
  }

  @Override
  public void setTitle(CharSequence title) {
    this.mTitle = title;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }
}

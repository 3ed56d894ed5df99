/*
 * Binds a row layout to an ItemHolder.ItemData, its only variable. setItem stores the item, sets
 * bit 0x1 and requests a rebind; executeBindings takes and clears dirtyFlags and, on bit 0x1 or
 * the invalidation bit 0x2, shows the item's label in summaryView and its summary in labelView. An
 * empty summary is first filled in on the item itself.
 */
package app.tables.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tables.feature.core.R;
import app.tables.feature.core.ui.ItemHolder;
import binding.support.view.adapters.CursorUtil;
import lib.XorCipher;

public class TitleTextBinding extends BaseTextBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    // Only the flow is mapped by id; slots 0 to 2, the root and the two text views read in the
    // constructor, make up the rest of the 4 slots.
    viewIdMap.put(R.id.content_flow, 3);
  }

  public TitleTextBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
  }

  private TitleTextBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (Flow) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.summaryView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 mask, so the first rebind can run with item still null and pass null
        // text to both views.
        dirtyFlags = 0x2L;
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
          // item
          ItemHolder.ItemData item = this.item;
          // item.label
          CharSequence itemLabel = null;
          // item.summary
          String itemSummary;

          // A null item skips this block and leaves both texts null.
          if ((dirtyFlags & 0x3L) != 0 && item != null) {
                        // read item.label
                        itemLabel = item.label;
                        // read item.summary
                        String itemSummary1 = item.summary;

                        // build a default summary when none is set
                        if (itemSummary1 == null || itemSummary1.length() == 0) {
                            // Written back into item, so later rebinds find the summary non-empty
                            // and reuse it; for example index 2 and count 5 give 3, the string
                            // from XorCipher, 5 and a colon.
                            item.summary = new StringBuilder().append(item.index + 1)
                                .append(XorCipher.StringDecoder.decodeString(new byte[]{},198)).append(item.count)
                                .append(':').toString();
                        }

                        // read item.summary
                        itemSummary = item.summary;
          } else {
                        itemSummary = null;
          }
          if ((dirtyFlags & 0x3L) != 0) {
                // Both views are written together whenever bit 0x1 or 0x2 is set.
                CursorUtil.setText(this.summaryView, itemLabel);
                CursorUtil.setText(this.labelView, itemSummary);
          }
  }

  @Override
  public void setItem(ItemHolder.ItemData item) {
    // Setting the same item again still marks it dirty, so a summary cleared on the item is
    // rebuilt on the next pass.
    this.item = item;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }
}

/*
 * Data binding for one Wi-Fi list row that shows a network's name, a status label and a connected
 * icon from a WifiInfo2 value. setInfo stores the value, sets dirty bit 0x1 and requests a rebind.
 * The next executeBindings copies and clears the flags under the lock, then reads the SSID and the
 * hidden and connected states. From them it derives visibilities, a colour and a text, and writes
 * them to the views. The two images in slots 4 and 5 are located by id; slots 1-3 become the name,
 * status and connected-icon views.
 */
package wifi.binding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.common.util.strings.ByteStringDecoder;
import app.network.connectivity.WifiInfo2;
import app.module.tools.wifi.ConnectingStateHolder;
import app.module.tools.wifi.R;
import shared.ui.binding.adapters.CursorUtil;

public class WifiInfoItemBindingImpl extends BatteryPreBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the two images are found by id; slots 1-3 are cast directly in the constructor.
    sViewsWithIds.put(R.id.item_wifi_info_iv, 4);
    sViewsWithIds.put(R.id.item_wifi_info_more_iv, 5);
  }

  // 0x1: info changed, 0x2: full invalidation
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public WifiInfoItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private WifiInfoItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments go in slot order 3, 2, 4, 5, 1, so the base's parameter order, not slot order,
    // decides which view lands in which field.
    super(bindingComponent, view, 0,
        (ImageView) bindings[3],
        (TextView) bindings[2],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (TextView) bindings[1]);
    this.connectedIcon.setTag(null);
    this.statusView.setTag(null);
    this.nameView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is full invalidation, and 0x1 is left for setInfo; either one makes
      // executeBindings recompute.
      mDirtyFlags = 2L;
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
  public boolean onFieldChange(int localFieldId, Object __, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and zeroed inside the lock, so a setInfo that arrives during this pass sets
    // a new bit and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String infoName = null;
    String statusText = null;
    int connectedVisibility = 0;
    int statusColor = 0;
    WifiInfo2 info = this.info;
    boolean infoHidden = false;
    int statusVisibility = 0;
    boolean infoConnected = false;

    // Bit 0x1 or 0x2 recomputes everything; with neither set, nothing below touches the views.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null info leaves name null and hidden and connected false, so the status and connected
      // icon end up GONE and the colour is the direct-connect one.
      if (info != null) {
        infoName = info.getSsid();
        infoHidden = info.getHidden();
        infoConnected = info.getConnected();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (infoHidden) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (infoConnected) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
        }
      }

      // 0 is View.VISIBLE and 8 is View.GONE; for example hidden true and connected false gives a
      // visible status in the direct-connect colour.
      statusVisibility = (infoHidden) ? (0) : (8);
      // The colour resource is picked by connected state and resolved through statusView.
      statusColor = getColorFromResource(statusView, (infoConnected) ? (ConnectingStateHolder.WifiColorInfoConnectedText) : (ConnectingStateHolder.WifiColorInfoDirectConnectText));
      statusText = (infoConnected) ? (o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(new byte[]{}, 148)) : (ByteStringDecoder.decode(new byte[]{}, 27));
      // The connected icon shows only for a connected network.
      connectedVisibility = (infoConnected) ? (View.VISIBLE) : (View.GONE);
    }

    // The views are written only in a pass that recomputed, using the values from this pass.
    if ((dirtyFlags & 0x3L) != 0) {
      connectedIcon.setVisibility(connectedVisibility);
      CursorUtil.setText(statusView, statusText);
      statusView.setTextColor(statusColor);
      statusView.setVisibility(statusVisibility);
      CursorUtil.setText(nameView, infoName);
    }
  }

  @Override
  public void setInfo(WifiInfo2 info) {
    this.info = info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
}

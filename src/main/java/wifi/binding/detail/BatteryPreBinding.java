package wifi.binding.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.network.connectivity.WifiInfo2;

/** Base of the binding of layout wifi_item_wifi_info: one Wi-Fi network's row, bound to its WifiInfo2. */
public abstract class BatteryPreBinding extends ViewDataBinding {
    public final ImageView connectedIcon;

    public final TextView statusView;

    public final ImageView signalIcon;

    public final ImageView actionIcon;

    public final TextView nameView;

    protected WifiInfo2 info;

    private static final int INFO = 26;

    public BatteryPreBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView connectedIcon, TextView statusView, ImageView signalIcon, ImageView actionIcon,
            TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.connectedIcon = connectedIcon;
        this.statusView = statusView;
        this.signalIcon = signalIcon;
        this.actionIcon = actionIcon;
        this.nameView = nameView;
    }

    public abstract void setInfo(WifiInfo2 info);

    /** The network the row shows (the Wi-Fi list adapter names the variable wifiInfo). */
    public WifiInfo2 getWifiInfo() {
        return info;
    }

    public void setWifiInfo(WifiInfo2 wifiInfo) {
        setInfo(wifiInfo);
    }

    /** The row's one variable, info (the id its setter reports to notifyPropertyChanged). */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == INFO) {
            setInfo((WifiInfo2) value);
            return true;
        }
        return false;
    }
}

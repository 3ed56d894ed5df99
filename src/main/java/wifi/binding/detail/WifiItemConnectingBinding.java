package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;


/** Binding of layout wifi_item_connecting. */
public class WifiItemConnectingBinding extends WifiConnectingBinder {

    public WifiItemConnectingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_item_wifi_state; no variables. */
public class WifiItemWifiStateBinding2 extends StaticViewBinding {

    public WifiItemWifiStateBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_fragment_wifi_list; no variables. */
public class WifiFragmentWifiListBinding extends StaticViewBinding {

    public WifiFragmentWifiListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

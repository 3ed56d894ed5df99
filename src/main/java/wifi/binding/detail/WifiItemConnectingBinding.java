package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_item_connecting; no variables. */
public class WifiItemConnectingBinding extends StaticViewBinding {

    public WifiItemConnectingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

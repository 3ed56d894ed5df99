package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_item_detail; no variables. */
public class WifiItemDetailBinding extends StaticViewBinding {

    public WifiItemDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

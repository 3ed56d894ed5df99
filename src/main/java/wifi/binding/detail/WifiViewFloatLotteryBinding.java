package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_view_float_lottery; no variables. */
public class WifiViewFloatLotteryBinding extends StaticViewBinding {

    public WifiViewFloatLotteryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

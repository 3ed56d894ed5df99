package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;


/** Binding of layout wifi_view_float_lottery; no variables. */
public class WifiViewFloatLotteryBinding extends com.vellafen.module.wifi.databinding.WifiViewFloatLotteryBinding {

    public WifiViewFloatLotteryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;


/** Binding of layout wifi_view_float_lottery_wheel; no variables. */
public class WifiViewFloatLotteryWheelBinding extends com.vellafen.module.wifi.databinding.WifiViewFloatLotteryWheelBinding {

    public WifiViewFloatLotteryWheelBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

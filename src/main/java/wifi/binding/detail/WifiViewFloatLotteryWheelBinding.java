package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout wifi_view_float_lottery_wheel; no variables. */
public class WifiViewFloatLotteryWheelBinding extends StaticViewBinding {

    public WifiViewFloatLotteryWheelBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

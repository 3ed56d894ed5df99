package wifi.binding.detail;

import android.view.View;
import android.widget.ImageView;

import com.vellafen.module.wifi.databinding.WifiViewFloatGoldBinding;
import com.vellafen.module.wifi.widget.FloatCountdownView;

/** Base of the binding (no variables) of layout wifi_view_float_gold: the gold icon and its countdown. */
public abstract class FloatGoldBindingBase extends WifiViewFloatGoldBinding {

    public FloatGoldBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView floatGoldIv, FloatCountdownView countdownView) {
        super(bindingComponent, root, localFieldCount, floatGoldIv, countdownView);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

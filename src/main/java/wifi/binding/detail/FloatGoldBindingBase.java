package wifi.binding.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.vellafen.module.wifi.widget.FloatCountdownView;

/** Base of the binding (no variables) of layout wifi_view_float_gold: the gold icon and its countdown. */
public abstract class FloatGoldBindingBase extends ViewDataBinding {
    public final ImageView floatGoldIv;

    public final FloatCountdownView countdownView;

    public FloatGoldBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView floatGoldIv, FloatCountdownView countdownView) {
        super(bindingComponent, root, localFieldCount);
        this.floatGoldIv = floatGoldIv;
        this.countdownView = countdownView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

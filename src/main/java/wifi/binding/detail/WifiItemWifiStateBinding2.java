package wifi.binding.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout wifi_item_wifi_state; no variables. */
public class WifiItemWifiStateBinding2 extends StaticViewBinding {

    public final TextView stateText;
    public final Button actionButton;

    public WifiItemWifiStateBinding2(DataBindingComponent component, View root) {
        super(component, root);
        stateText = root.findViewById(R.id.state_text);
        actionButton = root.findViewById(R.id.action_button);
    }
}

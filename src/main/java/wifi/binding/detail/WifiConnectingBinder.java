package wifi.binding.detail;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import app.guide.config.ConfigEntry;

/** Base of the connect-step row binding (wifi_item_connecting): shows the step's name and its level (1 waiting, 2 running, 3 done). */
public abstract class WifiConnectingBinder extends StaticViewBinding {
    public final android.widget.TextView name;
    public final android.widget.ProgressBar running;
    public final android.widget.ImageView done;
    private ConfigEntry configEntry;

    protected WifiConnectingBinder(DataBindingComponent component, View root) {
        super(component, root);
        name = root.findViewById(app.R.id.tv_name);
        running = root.findViewById(app.R.id.progress_bar);
        done = root.findViewById(app.R.id.iv_state);
    }

    public ConfigEntry getConfigEntry() {
        return configEntry;
    }

    public void setConfigEntry(ConfigEntry entry) {
        configEntry = entry;
        name.setText(entry.getName());
        running.setVisibility(entry.getLevel() == 2 ? View.VISIBLE : View.GONE);
        done.setVisibility(entry.getLevel() == 3 ? View.VISIBLE : View.GONE);
    }
}

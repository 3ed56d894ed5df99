package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/**
 * Binding of layout scenes_layout_header_ap: the hotspot landing header's title, subtitle, hotspot name,
 * password or settings link, and its next button, enabled by {@link #setNextEnabled}.
 */
public class HeaderBinding2 extends StaticViewBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView ssidText;
    public final TextView linkText;
    public final View nextButton;

    private boolean nextEnabled;

    public HeaderBinding2(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        ssidText = root.findViewById(R.id.ssid_text);
        linkText = root.findViewById(R.id.link_text);
        nextButton = root.findViewById(R.id.next_btn);
    }

    public void setNextEnabled(boolean enabled) {
        nextEnabled = enabled;
        nextButton.setEnabled(enabled);
    }

    public boolean getNextEnabled() {
        return nextEnabled;
    }
}

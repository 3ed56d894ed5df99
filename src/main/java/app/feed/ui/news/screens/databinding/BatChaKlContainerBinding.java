package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.clock.widget.ClockWidget;
import app.feed.ui.databinding.ChargingLayoutBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout lsc__layout_bat_cha_kl_container: the charging screen's views; its clock is kept. */
public class BatChaKlContainerBinding extends ChargingLayoutBinding {

    public BatChaKlContainerBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.lottie_view), root.findViewById(R.id.icon),
                root.findViewById(R.id.text_view), root.findViewById(R.id.progress_text),
                root.findViewById(R.id.progress_animation));
    }

    @Override
    public void setClockWidget(ClockWidget clockWidget) {
        mClockWidget = clockWidget;
    }
}

package app.feed.ui.news.screens.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.clock.widget.ClockWidget;
import app.feed.ui.databinding.BatteryProgressBinding;
import cn.hpkandroidsma.glactsio.R;

/**
 * Binding of layout ec__layout_empty_screen (the lock-screen news host): the animation, the settings
 * icon, the title, the battery level and the ad container; its variable is the clock the page shows.
 */
public class EmptyScreenBinding extends BatteryProgressBinding {

    public final LottieAnimationView lottie;
    public final ImageView imageView;
    public final TextView titleView;
    public final FrameLayout container;

    protected ClockWidget mViewModel;

    public EmptyScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        lottie = root.findViewById(R.id.lottie_view);
        imageView = root.findViewById(R.id.icon);
        titleView = root.findViewById(R.id.text_view);
        container = root.findViewById(R.id.container);
    }

    public ClockWidget getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ClockWidget viewModel) {
        mViewModel = viewModel;
    }
}

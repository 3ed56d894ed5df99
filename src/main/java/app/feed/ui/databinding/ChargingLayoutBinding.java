package app.feed.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.StaticViewBinding;
import app.clock.widget.ClockWidget;

/**
 * Binding of layout lsc__layout_bat_cha_kl_container (the charging screen): the charging animation,
 * the settings icon, the pulsing text, the level text and level animation; its variable is the clock
 * the page shows.
 */
public abstract class ChargingLayoutBinding extends StaticViewBinding {

    public final LottieAnimationView lottieView;
    public final ImageView icon;
    public final TextView textView;
    public final TextView progressText;
    public final LottieAnimationView progressAnimation;

    protected ClockWidget mClockWidget;

    protected ChargingLayoutBinding(DataBindingComponent component, View root, LottieAnimationView lottieView,
            ImageView icon, TextView textView, TextView progressText, LottieAnimationView progressAnimation) {
        super(component, root);
        this.lottieView = lottieView;
        this.icon = icon;
        this.textView = textView;
        this.progressText = progressText;
        this.progressAnimation = progressAnimation;
    }

    public ClockWidget getClockWidget() {
        return mClockWidget;
    }

    public abstract void setClockWidget(ClockWidget clockWidget);
}

package app.feed.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/**
 * A lock-screen page binding that shows the battery level: the percentage text and the level
 * animation (ids progress_text and progress_animation, as on the charging page).
 */
public abstract class BatteryProgressBinding extends StaticViewBinding {

    public final TextView percentText;
    public final LottieAnimationView progressAnimation;

    protected BatteryProgressBinding(DataBindingComponent component, View root) {
        super(component, root);
        percentText = root.findViewById(R.id.progress_text);
        progressAnimation = root.findViewById(R.id.progress_animation);
    }
}

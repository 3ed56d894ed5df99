/*
 * Declares the view references and the view model slot for the APK menu item binding, and requires
 * subclasses to provide setViewModel.
 */
package app.databinding.apkmenu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.mine.model.MenuItem;

public abstract class ApkItemMenuBindingBase extends ViewDataBinding {

    public final TextView labelText;
    public final ImageView iconImage;
    public final LottieAnimationView iconAnimation;
    public final TextView subtitleText;
    public final TextView tipText;

    public MenuItem viewModel;

    public ApkItemMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView deviceAppMenuItem, TextView defaultResFallback, ImageView datePickerConfirm,
                                  FrameLayout referralInputContainer, LottieAnimationView datePickerButton,
                                  TextView RuleWarning, TextView securityWarning) {
        super(_bindingComponent, _root, _localFieldCount);

        // Fields are filled by parameter position, not by name: labelText from the first TextView,
        // iconImage from the second ImageView, iconAnimation from the Lottie view, and
        // subtitleText and tipText from the last two TextViews; the first ImageView and the
        // FrameLayout are not kept.
        this.labelText = defaultResFallback;
        this.iconImage = datePickerConfirm;
        this.iconAnimation = datePickerButton;
        this.subtitleText = RuleWarning;
        this.tipText = securityWarning;
    }

    public abstract void setViewModel(MenuItem viewModel);
}

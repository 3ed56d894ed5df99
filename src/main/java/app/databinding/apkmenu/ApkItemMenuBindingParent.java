package app.databinding.apkmenu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.mine.model.PlaceholderMenuItem;

/**
 * Binding base of layout mine_item_menu_apk (a placeholder menu entry): label and subtitle, the icon
 * frame with a still icon and an animated one, the tip; its variable is the entry (BR id 17).
 */
public abstract class ApkItemMenuBindingParent extends ViewDataBinding {

    public final TextView subtitleText;
    public final ImageView ivIcon;
    public final FrameLayout iconLayout;
    public final LottieAnimationView ivImage;
    public final TextView labelText;
    public final TextView tipView;

    /** The bound entry. */
    protected PlaceholderMenuItem tipText;

    protected ApkItemMenuBindingParent(Object component, View root, int localFieldCount,
                                       TextView subtitleText, ImageView ivIcon, FrameLayout iconLayout,
                                       LottieAnimationView ivImage, TextView labelText, TextView tipView) {
        super(component, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.ivIcon = ivIcon;
        this.iconLayout = iconLayout;
        this.ivImage = ivImage;
        this.labelText = labelText;
        this.tipView = tipView;
    }

    public abstract void setViewModel(PlaceholderMenuItem item);

    public void setItem(PlaceholderMenuItem item) {
        setViewModel(item);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 17) {
            setViewModel((PlaceholderMenuItem) value);
            return true;
        }
        return false;
    }
}

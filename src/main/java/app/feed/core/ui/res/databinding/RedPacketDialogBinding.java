package app.feed.core.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.StaticViewBinding;
import app.feed.ui.LayoutIds;

/**
 * Binding of layout nf_fragment_scenes_result (the popup scene's result page, ScenesResultFragment): an
 * animation, the result text and a footer. The nfs module mapper makes its impl FragmentScenesResultBinding.
 */
public abstract class RedPacketDialogBinding extends StaticViewBinding {

    public final LottieAnimationView animationView;
    public final TextView textView;
    public final TextView footerView;

    protected RedPacketDialogBinding(DataBindingComponent component, View root, LottieAnimationView animationView,
            TextView textView, TextView footerView) {
        super(component, root);
        this.animationView = animationView;
        this.textView = textView;
        this.footerView = footerView;
    }

    public static RedPacketDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.nf_fragment_scenes_result, root, attachToRoot, null);
    }
}

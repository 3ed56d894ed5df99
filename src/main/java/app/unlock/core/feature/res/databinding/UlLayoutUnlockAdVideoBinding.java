package app.unlock.core.feature.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;
import app.feed.ui.LayoutIds;

/** Binding of layout ul__layout_unlock_ad_video: a video area, an ad container and a close button. */
public abstract class UlLayoutUnlockAdVideoBinding extends StaticViewBinding {

    public final ViewGroup videoContainer;
    public final ViewGroup adContainer;
    public final View closeButton;

    protected UlLayoutUnlockAdVideoBinding(DataBindingComponent component, View root, ViewGroup videoContainer,
            ViewGroup adContainer, View closeButton) {
        super(component, root);
        this.videoContainer = videoContainer;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
    }

    public static UlLayoutUnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.ul__layout_unlock_ad_video, root, attachToRoot, null);
    }
}

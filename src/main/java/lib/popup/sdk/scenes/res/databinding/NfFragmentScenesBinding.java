package lib.popup.sdk.scenes.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.StaticViewBinding;
import app.feed.ui.LayoutIds;

/** Binding of layout nf_fragment_scenes: an ad container, a fragment container, a mask and close/skip buttons. */
public abstract class NfFragmentScenesBinding extends StaticViewBinding {

    public final ViewGroup adContainer;
    public final ViewGroup fragmentContainer;
    public final View maskView;
    public final View closeButton;
    public final View skipButton;

    protected NfFragmentScenesBinding(DataBindingComponent component, View root, ViewGroup adContainer,
            ViewGroup fragmentContainer, View maskView, View closeButton, View skipButton) {
        super(component, root);
        this.adContainer = adContainer;
        this.fragmentContainer = fragmentContainer;
        this.maskView = maskView;
        this.closeButton = closeButton;
        this.skipButton = skipButton;
    }

    public static NfFragmentScenesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.nf_fragment_scenes, root, attachToRoot, null);
    }
}

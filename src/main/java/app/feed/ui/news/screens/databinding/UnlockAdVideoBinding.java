package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout ul__layout_unlock_ad_video; no variables. */
public class UnlockAdVideoBinding extends StaticViewBinding {

    public UnlockAdVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

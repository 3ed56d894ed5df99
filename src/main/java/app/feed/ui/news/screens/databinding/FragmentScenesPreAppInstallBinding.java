package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf_fragment_scenes_pre_app_install; no variables. */
public class FragmentScenesPreAppInstallBinding extends StaticViewBinding {

    public FragmentScenesPreAppInstallBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

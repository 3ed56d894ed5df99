package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf_fragment_scenes_pre_apk; no variables. */
public class FragmentScenesPreApkBinding extends StaticViewBinding {

    public FragmentScenesPreApkBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

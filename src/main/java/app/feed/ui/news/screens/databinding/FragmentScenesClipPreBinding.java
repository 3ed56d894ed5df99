package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf_fragment_scenes_clip_pre; no variables. */
public class FragmentScenesClipPreBinding extends StaticViewBinding {

    public FragmentScenesClipPreBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf_fragment_scenes_task; no variables. */
public class FragmentScenesTaskBinding extends StaticViewBinding {

    public FragmentScenesTaskBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

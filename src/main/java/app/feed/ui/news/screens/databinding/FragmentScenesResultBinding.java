package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf_fragment_scenes_result; no variables. */
public class FragmentScenesResultBinding extends StaticViewBinding {

    public FragmentScenesResultBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

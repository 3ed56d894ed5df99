package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf_fragment_scenes; no variables. */
public class FragmentScenesBinding extends StaticViewBinding {

    public FragmentScenesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf_fragment_scenes_batrry_pre; no variables. */
public class FragmentScenesBatrryPreBinding extends StaticViewBinding {

    public FragmentScenesBatrryPreBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

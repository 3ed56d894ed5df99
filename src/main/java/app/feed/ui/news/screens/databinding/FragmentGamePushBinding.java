package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf_fragment_game_push; no variables. */
public class FragmentGamePushBinding extends StaticViewBinding {

    public FragmentGamePushBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.module.game.phrase.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.game.core.phrase.databinding.PhraseFragmentBinding;

/** The binding com.mc.cpyr.module_phrase.DataBinderMapperImpl makes for game_phrase_fragment_phrase. */
public class GamePhraseFragmentPhraseBindingImpl extends PhraseFragmentBinding {
    public GamePhraseFragmentPhraseBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}

package app.game.core.phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout game_phrase_fragment_phrase: the idiom board, the choices, the counters and the ad slot. */
public abstract class PhraseFragmentBinding extends StaticViewBinding {

    public final CommonHeaderToolbar toolbar;
    public final RecyclerView phraseRecycler;
    public final RecyclerView answerRecycler;
    public final View actionButton;
    public final ViewGroup adContainer;
    public final TextView tvQuestionCount;
    public final TextView tvAttempts;
    public final TextView tvRemaining;

    protected PhraseFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        phraseRecycler = root.findViewById(R.id.phraseRecycler);
        answerRecycler = root.findViewById(R.id.answerRecycler);
        actionButton = root.findViewById(R.id.actionButton);
        adContainer = root.findViewById(R.id.adContainer);
        tvQuestionCount = root.findViewById(R.id.tvQuestionCount);
        tvAttempts = root.findViewById(R.id.tvAttempts);
        tvRemaining = root.findViewById(R.id.tvRemaining);
    }

    public static PhraseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.game_phrase_fragment_phrase, root, attachToRoot);
    }
}

package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feed.core.ui.res.databinding.RedPacketDialogBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout nf_fragment_scenes_result; no variables. */
public class FragmentScenesResultBinding extends RedPacketDialogBinding {

    public FragmentScenesResultBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.result_animation), root.findViewById(R.id.result_text),
                root.findViewById(R.id.result_footer));
    }
}

package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.hpkandroidsma.glactsio.R;
import lib.popup.sdk.scenes.res.databinding.NfFragmentScenesBinding;

/** Binding of layout nf_fragment_scenes; no variables. */
public class FragmentScenesBinding extends NfFragmentScenesBinding {

    public FragmentScenesBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.ad_container), root.findViewById(R.id.fragment_container),
                root.findViewById(R.id.mask_view), root.findViewById(R.id.close_button),
                root.findViewById(R.id.skip_button));
    }
}

package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.unlock.core.feature.res.databinding.UlLayoutUnlockAdVideoBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout ul__layout_unlock_ad_video; no variables. */
public class UnlockAdVideoBinding extends UlLayoutUnlockAdVideoBinding {

    public UnlockAdVideoBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.video_container), root.findViewById(R.id.ad_container),
                root.findViewById(R.id.close_button));
    }
}

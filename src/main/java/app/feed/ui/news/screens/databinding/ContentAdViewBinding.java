package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.hpkandroidsma.glactsio.R;

/** Binding of layout es_content_ad_view; no variables. */
public class ContentAdViewBinding extends app.feed.ui.databinding.ContentAdViewBinding {

    public ContentAdViewBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.media_container), root.findViewById(R.id.icon_view),
                root.findViewById(R.id.title_view), root.findViewById(R.id.body_view),
                root.findViewById(R.id.image_view), root.findViewById(R.id.call_to_action_view));
    }
}

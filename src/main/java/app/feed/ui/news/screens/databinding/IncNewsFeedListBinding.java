package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.feed.ui.databinding.NfIncNewsFeedListBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout nf__inc_news_feed_list; no variables. */
public class IncNewsFeedListBinding extends NfIncNewsFeedListBinding {

    public IncNewsFeedListBinding(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.swipe_refresh), root.findViewById(R.id.recycler_view));
    }
}

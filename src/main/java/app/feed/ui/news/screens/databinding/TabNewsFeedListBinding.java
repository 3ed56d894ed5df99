package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf__layout_tab_news_feed_list; no variables. */
public class TabNewsFeedListBinding extends app.feed.ui.databinding.NfLayoutTabNewsFeedListBinding {

    public TabNewsFeedListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

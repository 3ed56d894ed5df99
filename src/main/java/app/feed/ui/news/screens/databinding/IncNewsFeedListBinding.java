package app.feed.ui.news.screens.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;

/** Binding of layout nf__inc_news_feed_list; no variables. */
public class IncNewsFeedListBinding extends StaticViewBinding {

    public IncNewsFeedListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}

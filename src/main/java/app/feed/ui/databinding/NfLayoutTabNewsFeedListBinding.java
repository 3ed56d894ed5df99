package app.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.StaticViewBinding;
import app.feed.ui.LayoutIds;
import app.feed.widget.ScaleTabLayout;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout nf__layout_tab_news_feed_list: the channel tabs over a pager of list pages. */
public abstract class NfLayoutTabNewsFeedListBinding extends StaticViewBinding {

    public final ScaleTabLayout tabLayout;
    public final View feedView;
    public final View progressView;
    public final ViewPager2 pager;

    protected NfLayoutTabNewsFeedListBinding(DataBindingComponent component, View root) {
        super(component, root);
        tabLayout = root.findViewById(R.id.tab_layout);
        feedView = root.findViewById(R.id.feed_view);
        progressView = root.findViewById(R.id.progress_view);
        pager = root.findViewById(R.id.pager);
    }

    public static NfLayoutTabNewsFeedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.nf__layout_tab_news_feed_list, root, attachToRoot, null);
    }
}

package app.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.StaticViewBinding;
import app.feed.ui.LayoutIds;

/** Binding of layout nf__inc_news_feed_list: a news list in a pull-to-refresh layout. */
public abstract class NfIncNewsFeedListBinding extends StaticViewBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /** The pull-to-refresh layout under the name the scroll listener reads. */
    public final SwipeRefreshLayout refreshLayout;

    protected NfIncNewsFeedListBinding(DataBindingComponent component, View root, SwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView) {
        super(component, root);
        this.swipeRefresh = swipeRefresh;
        this.refreshLayout = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public static NfIncNewsFeedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.nf__inc_news_feed_list, root, attachToRoot, null);
    }
}

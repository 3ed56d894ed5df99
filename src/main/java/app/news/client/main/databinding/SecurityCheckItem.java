package app.news.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StaticViewBinding;
import app.news.R;

/** Binding of layout news_fragment_news_single: one channel's news list in a pull-to-refresh layout, with its empty view. */
public class SecurityCheckItem extends StaticViewBinding {

    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EmptyLayout emptyLayout;

    public SecurityCheckItem(DataBindingComponent component, View root) {
        super(component, root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyLayout = new EmptyLayout(root.findViewById(R.id.empty_layout));
    }

    public static SecurityCheckItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.news_fragment_news_single, root, attachToRoot);
    }

    /** The included empty layout: its view shows when the list has nothing; a tap on it loads again. */
    public static final class EmptyLayout {
        public final View root;
        public final View emptyView;

        EmptyLayout(View root) {
            this.root = root;
            this.emptyView = root.findViewById(R.id.empty_view);
        }
    }
}

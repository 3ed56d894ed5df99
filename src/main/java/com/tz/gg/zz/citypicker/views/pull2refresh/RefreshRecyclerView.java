package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ooOOoO0.oOo000oo.ooO00ooO.oooO000O.oOooooO.oo00o000.ooO00ooO.listener.Token;

/**
 * A list in a pull-to-refresh layout: {@link #refreshLayout} holds the {@link RecyclerView}. The item
 * listener is kept as given ({@link Token} names no call).
 */
public class RefreshRecyclerView extends FrameLayout {

    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private SimpleBaseAdapter<?, ?> adapter;
    private Token<?> itemListener;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(SimpleBaseAdapter<?, ?> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnItemClickListener(Token<?> listener) {
        itemListener = listener;
    }
}

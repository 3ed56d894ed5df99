/*
 * Turns a swipe-to-refresh gesture into a call to the history fragment's refresh(), the same call
 * RetryClickListener makes.
 */
package app.news.single.history;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsHistoryFragment historyFragment;

    public RefreshListener(NewsHistoryFragment newsHistoryFragment) {
        this.historyFragment = newsHistoryFragment;
    }

    @Override
    public final void onRefresh() {
        NewsHistoryFragment fragment = this.historyFragment;
        NewsHistoryFragment.Companion companion = NewsHistoryFragment.Companion;
        fragment.refresh();
    }
}

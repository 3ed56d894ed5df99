/*
 * Forwards load-more events from the list to the history fragment's loadMore().
 */
package app.news.single.history;

import o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000.oOooooO;

public final class ListenerHolder implements oOooooO {
    public final NewsHistoryFragment historyFragment;

    public ListenerHolder(NewsHistoryFragment newsHistoryFragment) {
        this.historyFragment = newsHistoryFragment;
    }

    @Override
    public void onLoadMore() {
        this.historyFragment.loadMore();
    }
}

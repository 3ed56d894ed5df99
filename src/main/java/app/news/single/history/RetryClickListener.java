/*
 * Makes a click on the retry view reload the history list by calling the fragment's refresh(),
 * just as a swipe refresh does.
 */
package app.news.single.history;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsHistoryFragment historyFragment;

    public RetryClickListener(NewsHistoryFragment newsHistoryFragment) {
        this.historyFragment = newsHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        NewsHistoryFragment fragment = this.historyFragment;
        NewsHistoryFragment.Companion companion = NewsHistoryFragment.Companion;
        fragment.refresh();
    }
}

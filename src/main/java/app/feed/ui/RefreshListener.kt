/*
 * A swipe-to-refresh gesture makes the owning fragment's view model reload pages with true.
 */
package app.feed.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val owner: NewsFeedListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        this.owner.viewModel.loadPages(true)
    }
}

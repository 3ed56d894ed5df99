/*
 * Watches the feed list's scrolling: when the list can no longer scroll down it calls
 * loadPages(false) on the fragment's view model, and it enables pull-to-refresh only while the
 * list sits at its top.
 */
package app.feed.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed.ui.databinding.NewsFeedListBinding

class InfiniteScrollListener(
    recyclerView: RecyclerView?,
    val fragment: NewsFeedListFragment,
    state: RecyclerView.Adapter<*>?
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!recyclerView.canScrollVertically(1)) {
            fragment.viewModel.loadPages(false)
        }
        val binding = fragment.binding as NewsFeedListBinding
        val refreshLayout: SwipeRefreshLayout =
            binding.refreshLayout
        refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)//如果列表未置顶的话不允许使用下拉刷新
    }
}

package app.feed.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.ui.ActivityProvider
import app.feed.list.NewsFeedListAdapterFactory
import app.feed.log.FeedLogger
import app.feed.ui.databinding.NfLayoutTabNewsFeedListBinding
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** A channel tab of the news page (the server's getTab item: its name and channel code). */
typealias TabItem = StatusItem

/** The tab page's presenter: loads the channel tabs. */
interface TabFeedContract {
    interface Presenter {
        fun loadTabs(): Observable<List<TabItem>>
    }
}

/** Loads the tabs of a feed source (a day's cached tabs or the server's), the ones marked usable. */
class TabFeedPresenter(private val repository: Repository) : TabFeedContract.Presenter {
    override fun loadTabs(): Observable<List<TabItem>> = repository.loadTabs().map { tabs -> tabs.filter { it.isSuccess() } }
}

/** The tab page's defaults: each tab's page is a news list page. */
object TabFeedOptions {
    /** Told of the tab shown. */
    interface Listener {
        fun onTabSelected(tab: TabItem)
    }

    @JvmStatic
    var defaultAdapterFactory: NewsFeedListAdapterFactory = NewsFeedListAdapterFactory { NewsFeedListFragment() }
}

/** The pager of the tab page: one page per channel tab, made by the factory. */
class TabNewsFeedPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<TabItem>,
    val activityProvider: ActivityProvider,
    val factory: NewsFeedListAdapterFactory,
    val isTabSwitchEnabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment = factory.create(items[position])

    override fun getItemCount(): Int = items.size
}

/** The tabs came: the page keeps them, fills its pager and names the tabs. */
class TabLoadSuccessConsumer(private val fragment: TabNewsFeedFragment) : Consumer<List<TabItem>> {
    override fun accept(tabs: List<TabItem>) {
        fragment.tabItems = tabs
        fragment.pendingItems.set(tabs)
        val binding = fragment.viewBinding as? NfLayoutTabNewsFeedListBinding ?: return
        binding.progressView.visibility = View.GONE
        binding.feedView.visibility = View.VISIBLE
        binding.pager.adapter = fragment.createAdapter()
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> tab.text = tabs[position].name }.attach()
    }
}

/** The tabs failed: the page shows the error. */
class TabLoadErrorConsumer(private val fragment: TabNewsFeedFragment) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        FeedLogger.get().warn("tabs failed: $error")
        fragment.onLoadError(true, error)
    }
}

/** Runs [onFinally] when the stream ends or is disposed. */
internal fun <T : Any> Observable<T>.oOo000oo(onFinally: Action): Observable<T> = doFinally(onFinally)

/** The page's binding, as the tab page asks for it. */
internal fun <T : androidx.databinding.ViewDataBinding> app.base.ui.BaseFragment<T>.binding(): T = requireBinding()

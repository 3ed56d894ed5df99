package app.feed.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import app.base.core.mvvm.data.state.ItemState
import app.base.ui.ActivityHolder
import app.feed.ad.view.AdClickListener
import com.drakeet.multitype.MultiTypeAdapter
import javax.inject.Provider

/** The list page's injected value: the page itself ([ResultCallback.onResult] hands it its factory and presenter). */
typealias ResultData = NewsFeedListFragment

/**
 * What the list page tells its presenter: the list's first load (start, loaded, empty), the page
 * being left ([select]), a waiting page asked for ([loadPendingPage]) and item clicks. The presenter
 * is the list view model's view ([contract.View]).
 */
interface Presenter : contract.View {
    fun select(value: String)
    fun loadPendingPage(value: String)
    fun onItemClick()
}

/** The page's events in the order they came (the presenter's record). */
class FeedPageEvents {
    val events: MutableList<String> = ArrayList()

    @Synchronized
    fun record(event: String) {
        events.add(event)
    }
}

/** The list page's presenter: records the page's events. */
class FeedPagePresenter(val events: FeedPageEvents) : Presenter {
    var clicks = 0
        private set

    override fun start() = events.record("start")
    override fun onLoaded() = events.record("loaded")
    override fun onEmpty() = events.record("empty")
    override fun select(value: String) = events.record("select:$value")
    override fun loadPendingPage(value: String) = events.record("pending:$value")
    override fun onItemClick() {
        clicks++
        events.record("click")
    }
}

/** The page's module: its channel ([name], the server's ctype) and its activity. */
class NewsFeedModule(val name: String, val holder: ActivityHolder) {
    fun provideRepository(): Repository = FeedRepository(name)
    fun provideSettings(): Context = holder.activity
}

/** Makes the presenter from its event record. */
class PresenterModule {
    fun providePresenter(events: FeedPageEvents): Presenter = FeedPagePresenter(events)
}

/** The channel's feed source (the news server's repository). */
class FeedSourceFactory(private val module: NewsFeedModule) : Provider<Repository> {
    override fun get(): Repository = module.provideRepository()
}

/** The repository the view model is given: the feed source's. */
class RepositoryFactory(private val source: Provider<Repository>) : Provider<Repository> {
    override fun get(): Repository = checkNotNull(source.get())
}

class PresenterFactory(
    private val module: PresenterModule,
    private val events: Provider<FeedPageEvents>
) : Provider<Presenter> {
    override fun get(): Presenter = module.providePresenter(events.get())
}

/** A new event record for each presenter. */
class PresenterDependencyFactory : Provider<FeedPageEvents> {
    override fun get(): FeedPageEvents = FeedPageEvents()

    object InstanceHolder {
        @JvmField
        val INSTANCE = PresenterDependencyFactory()
    }
}

class SettingsStoreFactory(private val module: NewsFeedModule) : Provider<Context> {
    override fun get(): Context = module.provideSettings()
}

/** The view model factory of the page, from its repository, presenter and settings. */
class NewsViewModelFactoryProvider(
    private val repository: Provider<Repository>,
    private val presenter: Provider<Presenter>,
    private val settings: Provider<Context>
) : Provider<NewsFeedListFragment.NewsViewModelFactory> {
    override fun get() = NewsFeedListFragment.NewsViewModelFactory(repository.get(), presenter.get(), settings.get())
}

/** Where the page's prefetch runs. */
object FeedSchedulers {
    @JvmField
    val background: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
}

/**
 * A page of [pageSize] articles of [channel] from the news server, put in the feed's cache of waiting
 * pages ([ApiProvider.pendingLists]) when it comes. The product id and distribution channel are the
 * provider's ([appId], [deviceId] read the same settings).
 */
fun NewsApi.loadNews(appId: String, channel: String, page: Int, pageSize: Int, deviceId: String): io.reactivex.Observable<List<Article>> =
    io.reactivex.Observable.fromCallable { FeedRepository(channel).loadArticles(page, pageSize).blockingFirst() }
        .doOnNext { list -> synchronized(FeedCache.pages) { FeedCache.pages.add(list) } }

/** The news rows' clicks go to the page ([NewsFeedListFragment.bindView]). */
class ItemActionListener(private val fragment: NewsFeedListFragment) : AdClickListener {
    override fun onItemClick(ad: PageModel, anchorView: View?) {
        if (anchorView != null) fragment.bindView(ad, anchorView)
    }

    companion object {
        /** Opens an article's page (its url) in the browser; items without a url open nothing. */
        @JvmStatic
        fun onItemClick(activity: Activity, item: PageModel): Boolean {
            val url = (item as? ItemSection)?.article?.url
            if (url.isNullOrEmpty()) return false
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (intent.resolveActivity(activity.packageManager) == null) return false
            activity.startActivity(intent)
            return true
        }
    }
}

/** The ad rows' clicks: handed to the page as any row's. */
class AdStatusObserver(private val fragment: NewsFeedListFragment) : AdClickListener {
    override fun onItemClick(ad: PageModel, anchorView: View?) {
        if (anchorView != null) fragment.bindView(ad, anchorView)
    }
}

/** Shows the view model's list: a loaded list goes into the adapter; any end of a load stops the refresh. */
class PageStateObserver(
    private val fragment: NewsFeedListFragment,
    private val adapter: MultiTypeAdapter
) : Observer<ItemState<List<Any>>?> {
    override fun onChanged(value: ItemState<List<Any>>?) {
        if (value == null) return
        if (value.isSuccess()) {
            adapter.items = value.data.orEmpty()
            adapter.notifyDataSetChanged()
        }
        fragment.viewBinding?.swipeRefresh?.isRefreshing = false
    }
}

/** A one-pixel line of [color] between the rows. */
class DividerDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 1
    override fun getIntrinsicWidth(): Int = 1
}


/*
 * Shows a news feed as a pull-to-refresh list that loads more items as the user scrolls. onCreate
 * builds the presenter and the view-model factory by hand, once per fragment instance.
 * onFirstVisible then sets up the adapter and listeners, observes the view model and starts the
 * first load. onResume refreshes, and onDestroyView may prefetch pages and then calls the
 * presenter. Because viewModel is lazy and reads factory, it must not be used before onCreate has
 * set factory.
 */
package app.feed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.model.AppDateComparator
import app.feed.ad.view.FeedAdAdapter as FeedAdapter
import app.base.adapter.ItemAdapter
import app.base.ui.ActivityHolder
import app.base.ui.BaseFragment
import android.content.Context
import app.base.util.StatusBarUtils
import app.common.di.AppInstallChecker
import app.feed.config.FeedConfig
import app.feed.log.Logger
import app.feed.ui.binder.LargeImageNewsBinder
import app.feed.ui.binder.NewsClassLinker
import app.feed.ui.binder.NewsTypeResolver
import app.feed.ui.binder.SmallImageNewsBinder
import app.feed.ui.binder.TextNewsBinder
import app.feed.ui.binder.ThreeImageNewsBinder
import app.feed.ui.binder.VideoNewsBinder
import app.feed.ad.view.AdClickListener
import app.feed.ui.databinding.NfIncNewsFeedListBinding
import app.feed.ui.Presenter
import dagger.internal.DoubleCheck
import io.reactivex.rxkotlin.subscribeBy

class NewsFeedListFragment : BaseFragment<NfIncNewsFeedListBinding>(), ItemViewBinder {

    companion object {}

    /**
     * Assigned only in onCreate, whose isInitialized check keeps an injected or earlier instance
     * instead of building a new one.
     */
    lateinit var presenter: Presenter

    lateinit var factory: NewsViewModelFactory

    /**
     * The first access creates the model through factory; later accesses return the instance held
     * in this fragment's viewModelStore.
     */
    val viewModel: PostListPresenter by lazy {
        ViewModelProvider(viewModelStore, factory).get(PostListPresenter::class.java)
    }

    /**
     * When set, bindView passes item clicks here first and uses the built-in click handling only
     * if this is null or throws.
     */
    var listener : ItemViewBinder? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NfIncNewsFeedListBinding =
        NfIncNewsFeedListBinding.inflate(inflater, container, false)

    override fun initLayout() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!::presenter.isInitialized) {
            // Builds the dependency graph by hand and injects the factory and the presenter
            val module = NewsFeedModule("", ActivityHolder(requireActivity()))
            AppInstallChecker.checkRequirement(module, NewsFeedModule::class.java)
            val presenterModule = PresenterModule()
            // DoubleCheck caches the first get result, so every later get on the same provider
            // returns one repository.
            val repositoryProvider = DoubleCheck.provider(RepositoryFactory(FeedSourceFactory(module)))
            val presenterProvider = DoubleCheck.provider(
                PresenterFactory(presenterModule, PresenterDependencyFactory.InstanceHolder.INSTANCE)
            )
            val settingsProvider = SettingsStoreFactory(module)
            factory = DoubleCheck.provider(
                NewsViewModelFactoryProvider(repositoryProvider, presenterProvider, settingsProvider)
            ).get() as NewsViewModelFactory
            // presenterProvider is also a DoubleCheck, so this get returns the same instance on
            // every call.
            presenter = presenterProvider.get() as Presenter

            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (92 xor bytes[0].toInt()).toByte()
            Logger.openFourth().log(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val cache = FeedCache
        val pages = FeedCache.pages
        // Prefetches more pages while fewer than five are cached
        val isFull = synchronized(pages) { pages.size >= 5 }
        // The request is fire-and-forget: results and errors are both dropped, and nothing waits
        // for it before the view is gone.
        if (!isFull) {
            val config = FeedConfig
            val appId = config.appId
            val channel = config.channel
            val deviceId = config.deviceId
            // loadNews is subscribed on the background scheduler, so the network call stays off
            // the main thread.
            cache.api
                .loadNews(appId.toString(), channel, cache.page, cache.pageSize, deviceId)
                .subscribeOn(FeedSchedulers.background)
                .subscribeBy(onError = { }, onNext = { })
        }
        presenter.select("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (157 xor bytes[0].toInt()).toByte()
        Logger.openFourth().log(String(bytes, Charsets.UTF_8))

        binding.swipeRefresh.also {
            // The refresh color comes from the swipe view's own context, so it follows that
            // context's theme.
            it.setOnRefreshListener(RefreshListener(this))
            it.setColorSchemeColors(StatusBarUtils.colorOf(it.context))
        }
        val actionListener = ItemActionListener(this)
        val statusObserver = AdStatusObserver(this)
        // AppDateComparator items go to FeedAdapter; every other item falls to the Any
        // registration below.
        val adapter = ItemAdapter()
        adapter.register(
            AppDateComparator::class,
            FeedAdapter(statusObserver) as app.list.binder.ItemBinder<AppDateComparator, *>
        )
        val typeResolver = NewsTypeResolver()
        // Each item is matched to one of the five binders by NewsClassLinker, which uses
        // NewsTypeResolver to read the item's type.
        adapter.register(Any::class).to(
            TextNewsBinder(actionListener),
            SmallImageNewsBinder(actionListener),
            LargeImageNewsBinder(actionListener),
            ThreeImageNewsBinder(actionListener),
            VideoNewsBinder(actionListener)
        ).withKotlinClassLinker(NewsClassLinker(typeResolver))
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
            it.addItemDecoration(
                DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).also {
                    it.setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
                })
            // The scroll listener gets the adapter and this fragment, so it can ask for the next
            // page when the list nears its end.
            it.addOnScrollListener(InfiniteScrollListener(it, this, adapter))
        }

        // 获取数据
        viewModel.pageState.observe(this, PageStateObserver(this, adapter))
        // Both observers use the fragment as lifecycle owner, so updates stop when it is
        // destroyed.
        viewModel.pendingPage.observe(this, ResumeIndexObserver<Int>(this))
        presenter.loadPendingPage("")
        try {
            // The spinner is switched on before loading starts; if setting it throws, the catch
            // still starts the same load.
            binding.swipeRefresh.isRefreshing = true
            viewModel.loadPages(true)
        } catch (e: Exception) {
            viewModel.loadPages(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so the model is refreshed each time the
        // fragment returns to the foreground.
        viewModel.refresh()
    }

    override fun bindView(item: PageModel, itemView: View) {
        // The presenter is told about every click before anyone handles it, including clicks the
        // listener takes over.
        presenter.onItemClick()
        val listener = listener
        if (listener != null) {
            try {
                listener.bindView(item, itemView)
                return
            } catch (suppress: Exception) {
            }
        }
        val activity = requireActivity()
        ItemActionListener.onItemClick(activity, item)
    }

    /**
     * Ignores modelClass and always builds a PostListPresenter, so it only works when a
     * PostListPresenter is requested; for any other class the unchecked cast fails when the result
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    open class NewsViewModelFactory(
        val repository: Repository,
        val presenter : Presenter,
        val settings: Context
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =

            PostListPresenter(
                repository,
                presenter, settings
            ) as T
    }
}

package app.news.single.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.base.ApiViewModel
import api.base.ui.BaseVmFragment
import app.ad.template.holder.Consumer
import app.ad.template.holder.NewsMultiViewModelFactory
import app.adapt.model.Callback2
import app.news.R
import app.news.client.main.databinding.SecurityCheckItem
import app.news.ui.adapter.NewsAdDelegate
import app.news.ui.adapter.NewsBlockAdapter
import app.news.ui.adapter.NewsImageAdapter
import app.news.ui.adapter.NewsItemAdapter
import app.news.ui.adapter.NewsThreeImageAdapter
import app.news.ui.adapter.NewsVideoAdapter
import app.sdk.init.ViewTypeResolver
import app.share.model.KeyValue
import app.share.model.Notice
import com.drakeet.multitype.ItemViewDelegate
import o00OOO0O.oOOo0OO0.oOOooO0o.oO0oO000.oOo000oo.oOOo0OO0
import sdk.config.KeyedValue
import kotlin.reflect.KClass

/**
 * One channel's news list (a tab page of NewsMultiFragment): pull to refresh loads page 1 through
 * [NewsViewModel], scrolling to the end loads the next page; the rows are the news row adapters
 * (ViewTypeResolver picks one per notice) and the ad rows the view model places (NewsBlockAdapter). The screen callbacks
 * of the page's category come from the news pages' shared view model ([Consumer]).
 */
class NewsHistoryFragment : BaseVmFragment<ViewDataBinding, ApiViewModel>() {

    /** The channel this page lists (the key its news are loaded by). */
    var keyword: String? = null

    val callbackHolder: Consumer by lazy {
        ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(Consumer::class.java)
    }

    val adapter: oOOo0OO0 by lazy {
        oOOo0OO0().also { adapter ->
            val newsId = callbackHolder.categoryId
            adapter.register(Notice::class).to(
                NewsItemAdapter(newsId), NewsImageAdapter(newsId), NewsThreeImageAdapter(newsId),
                NewsVideoAdapter(newsId), NewsAdDelegate(newsId)
            ).withKotlinClassLinker { position, item ->
                @Suppress("UNCHECKED_CAST")
                ViewTypeResolver(position, item) as KClass<out ItemViewDelegate<Notice, *>>
            }
            // the ad rows the view model places: NewsBlockAdapter loads each row's ad into the row's container
            @Suppress("UNCHECKED_CAST")
            adapter.register(KeyedValue::class.java as Class<Any>, NewsBlockAdapter(this, Callback2 { }))
        }
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_single

    override fun createViewModel(): ApiViewModel =
        ViewModelProvider(this, NewsViewModelFactory()).get(NewsViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        keyword = arguments?.getString(ARG_KEYWORD)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initData() {
        refresh()
    }

    override fun initView() {
        val views = binding as SecurityCheckItem
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.refreshLayout.setOnRefreshListener(RefreshListener(this))
        views.refreshLayout.setOnLoadStateChangeListener { adapter.oOo000oo_3?.setLoadState(it) }
        views.emptyLayout.emptyView.setOnClickListener(RetryClickListener(this))
        val loadMore = ListenerHolder(this)
        views.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val atEnd = manager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                if (dy > 0 && atEnd && views.refreshLayout.loadState == XSwipeRefreshLayout.LoadState.NORMAL
                    && !views.refreshLayout.isRefreshing && adapter.oO0o0OOO.isNotEmpty()
                ) {
                    loadMore.onLoadMore()
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun initObserver() {
        val model = viewModel as NewsViewModel
        model.newsResults.observe(viewLifecycleOwner, ListDataObserver(this) as Observer<Any?>)
        model.moreResults.observe(viewLifecycleOwner, LoadMoreObserver(this) as Observer<Any?>)
    }

    /** Loads page 1 again (pull to refresh, a tap on the empty view). */
    fun refresh() {
        val views = binding as SecurityCheckItem
        views.emptyLayout.emptyView.visibility = View.GONE
        views.refreshLayout.isRefreshing = true
        (viewModel as NewsViewModel).loadNews(true, keyword)
    }

    /** Loads the next page (the end of the list was reached). */
    fun loadMore() {
        (binding as SecurityCheckItem).refreshLayout.loadState = XSwipeRefreshLayout.LoadState.LOADING
        (viewModel as NewsViewModel).loadNews(false, keyword)
    }

    companion object {
        const val ARG_KEYWORD = "news_keyword"

        /** The page of the channel [item] (its value is the channel's key). */
        @JvmStatic
        fun newInstance(item: KeyValue?): NewsHistoryFragment = NewsHistoryFragment().apply {
            arguments = Bundle().apply { putString(ARG_KEYWORD, item?.value) }
        }
    }
}

package app.news.single.history

import ad.slot.model.AdRequest
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ad.template.holder.Consumer
import app.ad.template.holder.NewsMultiViewModelFactory
import app.ads.cpu.News360Impl
import app.autosize.AutoSizeInitializer
import app.image.screen.ScreenRegistry
import app.news.client.main.databinding.SecurityCheckItem
import app.news.databinding.NewsItemNewsImageBinding
import app.news.manager.NewsCacheManager
import app.share.model.Callback2
import app.share.model.KeyValue
import app.share.model.Notice
import app.ui.databinding.AdLayoutBindingBase
import news.webview.NewsWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #65: a channel's news list page, made as the news pages' pager makes it
 * (SingleHistoryHelper.createFragment of the channel tab). It shows the rows its view model gets (the
 * first picture item moved to the top), a row's click opens the article and tells the screen's
 * callbacks; a failed load shows the empty view, whose tap loads again; the end of the list asks for
 * the next page and shows when there is none.
 */
@RunWith(RobolectricTestRunner::class)
class NewsHistoryPageTest {

    private val events = ArrayList<String>()

    @Before
    fun reset() {
        AutoSizeInitializer().create(RuntimeEnvironment.getApplication())
        // no ad rows on an attached screen; no current screen: the 360 source answers every load with an error
        ScreenRegistry.getInstance().attached = true
        ScreenRegistry.getInstance().register("cat-1", object : Callback2 {
            override fun onPause() {}
            override fun onAttach(context: Context, notice: Notice) {}
            override fun onVisibilityChanged(visible: Boolean) { events.add("visible:$visible") }
            override fun onShow(context: Context, request: AdRequest) {}
            override fun onHide(context: Context, request: AdRequest) {}
            override fun onCreate() {}
            override fun onDestroy() {}
            override fun onResume() {}
            override fun onLoad(context: Context, notice: Notice) { events.add("open:" + notice.code) }
            override fun onClick(context: Context, request: AdRequest) {}
        })
        NewsCacheManager.instance.cachedNews = null
    }

    /** Opens the page of channel "tech" in an activity whose news view model carries category cat-1 (as NewsMultiFragment sets it). */
    private fun openPage(): Pair<FragmentActivity, NewsHistoryFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shared = ViewModelProvider(activity, NewsMultiViewModelFactory()).get(Consumer::class.java)
        shared.categoryId = "cat-1"
        shared.callback = ScreenRegistry.getInstance().find("cat-1")
        val page = SingleHistoryHelper.createFragment(KeyValue("Tech", "tech")) as NewsHistoryFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return activity to page
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    /** The list refreshed from the source: the cache manager's list for channel "tech", with the 360 source's click trackers. */
    private fun refreshedList(vararg items: Notice) {
        val cache = NewsCacheManager.instance
        cache.lastTabId = 0
        cache.lastKeyword = "tech"
        cache.cachedNews = items.toList()
    }

    private fun notice(title: String, picture: String? = null) = Notice().apply {
        code = title
        origin = "Daily"
        footer = "http://news/$title"
        tags = picture?.let { listOf(it) }
        type = if (picture == null) 0 else 1
        tracker = News360Impl.NewsItemBinder(this)
    }

    private fun <B> bindingAt(list: RecyclerView, position: Int): B {
        @Suppress("UNCHECKED_CAST")
        val holder = list.findViewHolderForAdapterPosition(position) as api.base.ui.BindingAdapter.BindingViewHolder<Notice, *>
        @Suppress("UNCHECKED_CAST")
        return holder.binding as B
    }

    @Test
    fun pageShowsTheRowsItsViewModelGetsAndARowClickOpensTheArticle() {
        refreshedList(notice("Rain"), notice("Sun", "http://img/sun.png"), notice("Wind"))
        val (activity, page) = openPage()
        val views = page.binding as SecurityCheckItem
        waitFor { page.adapter.oO0o0OOO.isNotEmpty() }
        idle()

        // the first picture item goes to the top; the list ends with the load-state footer
        assertEquals(listOf("Sun", "Rain", "Wind"), page.adapter.oO0o0OOO.map { (it as Notice).code })
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, page.adapter.items.last())
        assertEquals(false, views.refreshLayout.isRefreshing)
        assertEquals(View.GONE, views.emptyLayout.emptyView.visibility)
        assertEquals("Sun", bindingAt<NewsItemNewsImageBinding>(views.recyclerView, 0).codeText.text.toString())
        val rain = bindingAt<AdLayoutBindingBase>(views.recyclerView, 1)
        assertEquals("Rain", rain.logoText.text.toString())
        assertEquals(listOf("visible:true"), events)

        rain.logoText.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, started.component!!.className)
        assertEquals("http://news/Rain", started.getStringExtra(""))
        assertEquals(listOf("visible:true", "open:Rain"), events)
    }

    @Test
    fun aFailedLoadShowsTheEmptyViewAndItsTapLoadsAgain() {
        val (_, page) = openPage()
        val views = page.binding as SecurityCheckItem
        waitFor { events.isNotEmpty() }
        assertEquals(View.VISIBLE, views.emptyLayout.emptyView.visibility)
        assertEquals(listOf("visible:false"), events)
        assertTrue(page.adapter.oO0o0OOO.isEmpty())

        // the refreshed list has come meanwhile: a tap on the empty view loads again and shows it
        refreshedList(notice("Late"))
        views.emptyLayout.emptyView.performClick()
        assertEquals(View.GONE, views.emptyLayout.emptyView.visibility)
        waitFor { page.adapter.oO0o0OOO.isNotEmpty() }
        assertEquals(listOf("Late"), page.adapter.oO0o0OOO.map { (it as Notice).code })
        assertEquals(listOf("visible:false", "visible:true"), events)
    }

    @Test
    fun theEndOfTheListAsksForTheNextPageAndShowsWhenThereIsNone() {
        refreshedList(*(1..30).map { notice("Item $it") }.toTypedArray())
        val (_, page) = openPage()
        val views = page.binding as SecurityCheckItem
        waitFor { page.adapter.oO0o0OOO.isNotEmpty() }
        idle()

        views.recyclerView.scrollBy(0, 1_000_000)
        idle()
        // the next page is asked for; the source has none (its error carries no list)
        waitFor { views.refreshLayout.loadState == XSwipeRefreshLayout.LoadState.NO_MORE }
        views.recyclerView.scrollToPosition(page.adapter.itemCount - 1)
        idle()
        val footer = views.recyclerView.findViewHolderForAdapterPosition(page.adapter.itemCount - 1)!!.itemView as TextView
        assertEquals("No more news", footer.text.toString())
        assertEquals(30, page.adapter.oO0o0OOO.size)
    }
}

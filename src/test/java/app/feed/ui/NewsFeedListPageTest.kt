package app.feed.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.news.api.NewsServer
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Job #65: the news list page. Its injection graph (DependencyGraph.onResult) hands it its view model
 * factory and presenter; the page is shown in an activity up to STARTED (its first-visible step, on
 * resume, decodes its log line inline and throws). When its view goes and the feed's cache holds fewer
 * than five waiting pages, it prefetches one page from the news server into that cache and tells its
 * presenter the page is left; with five pages waiting it asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedListPageTest {

    private val rxErrors: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    @Before
    fun setUp() {
        queries.clear()
        synchronized(FeedCache.pages) { FeedCache.pages.clear() }
        NewsServer.baseUrl = "http://127.0.0.1:${server.address.port}/"
        RxJavaPlugins.setErrorHandler { rxErrors.add(it) }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.setErrorHandler(null)
        synchronized(FeedCache.pages) { FeedCache.pages.clear() }
    }

    companion object {
        private val queries: MutableList<String> = Collections.synchronizedList(ArrayList())

        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { ex ->
                    queries.add(ex.requestURI.toString())
                    val body = """{"code":0,"data":{"code":0,"data":[
                        {"t":"Rain tomorrow","u":"http://news/1","f":"Daily","p":"1700000000"},
                        {"t":"Plain text","u":"http://news/2","f":"Wire","p":"x"}]}}""".toByteArray()
                    ex.sendResponseHeaders(200, body.size.toLong())
                    ex.responseBody.use { it.write(body) }
                }
                start()
            }
        }
    }

    /** Shows an injected list page in an activity up to STARTED, as its pager would before resuming it. */
    private fun showPage(events: FeedPageEvents): Pair<FragmentActivity, NewsFeedListFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsFeedListFragment()
        val presenter = FeedPagePresenter(events)
        // what DependencyGraph.onResult gives the page
        page.factory = NewsFeedListFragment.NewsViewModelFactory(FeedRepository("tech"), presenter, activity)
        page.presenter = presenter
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, page)
            .setMaxLifecycle(page, Lifecycle.State.STARTED)
            .commitNow()
        return activity to page
    }

    private fun leave(activity: FragmentActivity, page: NewsFeedListFragment) {
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun leavingThePagePrefetchesAPageIntoTheFeedCache() {
        val events = FeedPageEvents()
        val (activity, page) = showPage(events)
        val binding = page.viewBinding
        assertNotNull(binding)
        assertTrue(binding!!.recyclerView.parent === binding.swipeRefresh)
        // the page's view model is the presenter the factory makes, with the injected repository
        assertTrue(page.viewModel.repository is FeedRepository)

        leave(activity, page)

        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(FeedCache.pages) { FeedCache.pages.isEmpty() } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals(1, queries.size)
        assertTrue(queries[0], queries[0].startsWith("/msgApi/v4?vgtype=getMsg"))
        val cached = synchronized(FeedCache.pages) { FeedCache.pages.toList() }
        assertEquals(1, cached.size)
        assertEquals(listOf("Rain tomorrow", "Plain text"), cached[0].map { it.title })
        assertEquals(listOf("select:"), events.events)
        assertTrue(rxErrors.toString(), rxErrors.isEmpty())
    }

    @Test
    fun withFiveWaitingPagesLeavingAsksNothing() {
        synchronized(FeedCache.pages) { repeat(5) { FeedCache.pages.add(emptyList()) } }
        val events = FeedPageEvents()
        val (activity, page) = showPage(events)

        leave(activity, page)
        Thread.sleep(300)

        assertEquals(emptyList<String>(), queries)
        assertEquals(5, FeedCache.pages.size)
        assertEquals(listOf("select:"), events.events)
    }
}

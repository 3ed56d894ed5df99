package app.feed.ui

import android.os.Looper
import app.news.api.NewsServer
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oo0oo_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Job #65: the list page's presenter (made as the page's view model factory makes it, over the
 * server feed's repository) loads the first page when the page asks for it, and puts a page
 * loaded ahead into its list.
 */
@RunWith(RobolectricTestRunner::class)
class PostListPresenterTest {

    private val rxErrors: MutableList<Throwable> = Collections.synchronizedList(ArrayList())
    private val queries: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val events = ArrayList<String>()
    private lateinit var server: HttpServer

    private val view = object : contract.View {
        override fun start() { events.add("start") }
        override fun onLoaded() { events.add("loaded") }
        override fun onEmpty() { events.add("empty") }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                queries.add(ex.requestURI.toString())
                val body = """{"code":0,"data":{"code":0,"data":[{"t":"One","u":"http://news/1"}]}}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        NewsServer.baseUrl = "http://127.0.0.1:${server.address.port}/"
        RxJavaPlugins.setErrorHandler { rxErrors.add(it) }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.setErrorHandler(null)
        server.stop(0)
    }

    private fun presenter() = PostListPresenter(FeedRepository("tech"), view, RuntimeEnvironment.getApplication())

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun theFirstLoadStartsThePageThenStopsAtItsHiddenLogLine() {
        val presenter = presenter()
        presenter.loadPages(true)
        waitFor { rxErrors.isNotEmpty() }

        assertEquals("the page is told a first load started", listOf("start"), events)
        // the subscribe step logs a line decoded inline over an empty array, which throws before the
        // request goes out; the error branch then decodes its own message the same way and throws too
        assertTrue("no request left: $queries", queries.isEmpty())
        val error = rxErrors.single() as CompositeException
        assertTrue(error.exceptions.toString(), error.exceptions.all { it is ArrayIndexOutOfBoundsException })
        assertNull("no page state was set", presenter.pageState.value)
        assertEquals(0, presenter.pageIndex)
        assertNull("the load is over", presenter.subscription)
    }

    @Test
    fun aPageLoadedAheadGoesIntoTheListAtThePendingPosition() {
        val presenter = presenter()
        presenter.pageState.value = app.base.core.mvvm.data.state.ItemState.Success<List<Any>>(listOf("row0", "row1", "row2"))
        val ahead = listOf(Article().apply { title = "Ahead 1" }, Article().apply { title = "Ahead 2" })
        ApiProvider.pendingLists.add(ahead)

        presenter.refresh()
        assertTrue("nothing happens without a pending position", ApiProvider.pendingLists.isNotEmpty())

        presenter.pendingPage.value = 1
        presenter.refresh()
        waitFor { presenter.pageState.value!!.data!!.size == 5 }

        assertNull("the position is used once", presenter.pendingPage.value)
        assertTrue("the waiting page was taken", ApiProvider.pendingLists.isEmpty())
        val rows = presenter.pageState.value!!.data!!
        assertEquals("row0", rows[0])
        assertEquals(listOf("Ahead 1", "Ahead 2"), rows.subList(1, 3).map { (it as ItemSection).article.title })
        assertEquals(listOf("row1", "row2"), rows.subList(3, 5))
    }

    @Test
    fun aRefreshOfAnEmptyListAsksForTheFirstPage() {
        val pages = ArrayList<Int>()
        val repository = object : Repository {
            override fun loadTabs(): oo000Oo_2<List<StatusItem>> = oo0oo_2(emptyList())
            override fun loadArticles(page: Int, pageSize: Int): oo000Oo_2<List<Article>> {
                pages.add(page)
                return oo0oo_2(emptyList())
            }
        }
        PostListPresenter(repository, view, RuntimeEnvironment.getApplication()).loadPages(true)
        // pages count from 1: a refresh of a list with rows asks for page 1 too
        assertEquals(listOf(1), pages)
    }
}

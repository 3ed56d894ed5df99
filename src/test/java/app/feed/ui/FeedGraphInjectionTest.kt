package app.feed.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.base.ui.navigation.Destination
import app.core.widget.list.state.callback.Listener
import app.cpu.feed.adapter.CpuAdLoader
import app.news.api.NewsServer
import app.news.list.data.model.channel.NewsChannel
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Job #65: the list page's hand-written injection graphs (ResultCallback.onResult before the page is
 * created, so that its onCreate keeps what it was given). The CPU feed graph (DependencyGraph) gives the
 * page a view model whose source is the tab's CPU feed (channel id, app id, page context) and the news
 * presenter, both scoped to the graph; the news-server graphs (NewsServerDependencyGraph, ObjectInjector) give a
 * view model reading the target's channel from the news server. The page is shown up to STARTED (on
 * resume its first-visible step decodes a log line inline and throws).
 */
@RunWith(RobolectricTestRunner::class)
class FeedGraphInjectionTest {

    companion object {
        private val queries: MutableList<String> = Collections.synchronizedList(ArrayList())

        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { ex ->
                    queries.add(ex.requestURI.toString())
                    val body = """{"code":0,"data":{"code":0,"data":[
                        {"t":"Rain tomorrow","u":"http://news/1","f":"Daily","p":"1700000000"}]}}""".toByteArray()
                    ex.sendResponseHeaders(200, body.size.toLong())
                    ex.responseBody.use { it.write(body) }
                }
                start()
            }
        }
    }

    private fun show(activity: FragmentActivity, graph: ResultCallback): NewsFeedListFragment {
        val page = NewsFeedListFragment()
        graph.onResult(page)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, page)
            .setMaxLifecycle(page, Lifecycle.State.STARTED)
            .commitNow()
        return page
    }

    @Test
    fun cpuFeedGraphGivesTheTabsFeedAndOneScopedPresenter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val channel = NewsChannel(activity)
        val graph = DependencyGraph(TabInfo("1081", "app-sid", channel), EmptyHolder())

        val page = show(activity, graph)
        val model = page.viewModel
        val source = model.repository as CpuAdLoader
        assertEquals("1081", source.placementId)
        assertEquals("app-sid", source.appSid)
        assertSame(channel, source.context)
        assertSame(channel, model.context)
        assertTrue(page.presenter is NewsCallback)
        assertSame(page.presenter, model.view)
        // the CPU feed's fixed channel list, by channel id
        val tabs = source.loadTabs().blockingFirst().map { it.code }
        assertEquals(listOf("1022", "1081", "1043"), tabs.take(3))

        // the graph's factory and presenter are scoped: a second page gets the same ones
        val second = NewsFeedListFragment()
        graph.onResult(second)
        assertSame(page.factory, second.factory)
        assertSame(page.presenter, second.presenter)
    }

    @Test
    fun newsServerGraphsReadTheTargetsChannel() {
        NewsServer.baseUrl = "http://127.0.0.1:${server.address.port}/"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = Listener(activity)
        val target = NamedTarget("tech", context)
        for (graph in listOf(NewsServerDependencyGraph(target, EmptyHolder(), FeedConstants()),
                ObjectInjector(target, FeedConstants(), EmptyHolder()))) {
            queries.clear()
            val page = show(activity, graph)
            val model = page.viewModel
            assertSame(context, model.context)
            assertSame(page.presenter, model.view)
            val expected = if (graph is NewsServerDependencyGraph) NewsCallback::class.java else AnalyticsTracker::class.java
            assertEquals(expected, page.presenter.javaClass)

            val articles = model.repository.loadArticles(0, 10).blockingFirst()
            assertEquals(listOf("Rain tomorrow"), articles.map { it.title })
            assertEquals(1, queries.size)
            assertTrue(queries[0], queries[0].contains("ctype=tech"))
        }
    }

    @Test
    fun aTargetThatIsNoPageContextInjectsNothing() {
        val graph = NewsServerDependencyGraph(NamedTarget("tech", object : Destination {}), EmptyHolder(), FeedConstants())
        val page = NewsFeedListFragment()
        assertThrows(NullPointerException::class.java) { graph.onResult(page) }
    }
}

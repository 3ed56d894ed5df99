package app.feed.ui

import android.os.Looper
import app.news.api.NewsServer
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Job #65: the news feed's repository (the one a list page's factory is given) asks the news server
 * for a channel's page of articles and for the channel tabs, and maps the replies; the last list is
 * saved to the feed's disk store and read back from it.
 */
@RunWith(RobolectricTestRunner::class)
class FeedRepositoryTest {

    private val rxErrors: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    @Before
    fun setUp() {
        queries.clear()
        NewsServer.baseUrl = "http://127.0.0.1:${server.address.port}/"
        RxJavaPlugins.setErrorHandler { rxErrors.add(it) }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.setErrorHandler(null)
    }

    companion object {
        private val queries: MutableList<String> = Collections.synchronizedList(ArrayList())

        /** The news server of the class (the feed makes its client once per process). */
        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { ex ->
                    val query = ex.requestURI.toString()
                    queries.add(query)
                    val body = when {
                        "vgtype=getTab" in query ->
                            """{"errno":0,"data":[{"name":"Tech","c":"tech","status":"1"},{"name":"Sport","c":"sport","status":""}]}"""
                        "ctype=empty" in query -> """{"code":0,"data":{"code":0}}"""
                        else ->
                            """{"code":0,"data":{"code":0,"data":[
                              {"t":"Rain tomorrow","u":"http://news/1","f":"Daily","display":"Daily News","p":"1700000000","i":"weather","c":"Bring an umbrella"},
                              {"t":"Plain text","u":"http://news/2","f":"Wire","p":"x"}]}}"""
                    }.toByteArray()
                    ex.sendResponseHeaders(200, body.size.toLong())
                    ex.responseBody.use { it.write(body) }
                }
                start()
            }
        }
    }

    @Test
    fun aChannelPageIsLoadedFromTheNewsServerAndMapped() {
        val articles = FeedRepository("tech").loadArticles(1, 10).timeout(10, TimeUnit.SECONDS).blockingFirst()

        assertEquals(1, queries.size)
        val query = queries[0]
        assertTrue(query, query.startsWith("/msgApi/v4?vgtype=getMsg"))
        assertTrue("the repository's channel goes as the message type: $query", "ctype=tech" in query)
        assertEquals(listOf("Rain tomorrow", "Plain text"), articles.map { it.title })
        assertEquals(listOf("http://news/1", "http://news/2"), articles.map { it.url })
        assertEquals(listOf("Daily", "Wire"), articles.map { it.from })
        assertEquals("Daily News", articles[0].displayName)
        assertEquals("Bring an umbrella", articles[0].content)
        // the mapper splits the keywords into tags (no separator is given, so the keywords stay one tag)
        assertEquals(listOf("weather"), articles[0].tags)
        assertEquals("no keywords, no tags", null, articles[1].tags)
    }

    @Test
    fun aReplyWithoutArticlesIsAnEmptyPage() {
        val articles = FeedRepository("empty").loadArticles(1, 10).timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(emptyList<Article>(), articles)
    }

    @Test
    fun theChannelTabsComeFromTheServerUntilCachedForTheDay() {
        val tabs = FeedRepository("tech").loadTabs().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertTrue(queries.toString(), queries.single().startsWith("/msgApi/v4?vgtype=getTab"))
        assertEquals(listOf("Tech", "Sport"), tabs.map { it.name })
        assertEquals(listOf("tech", "sport"), tabs.map { it.code })
        // the status to match is hidden (""): only the tab with an empty status reads as offered
        assertEquals(listOf(false, true), tabs.map { it.isSuccess() })

        ApiProvider.timedCache.put(listOf(StatusItem("Cached", "cached")))
        val cached = FeedRepository("tech").loadTabs().blockingFirst()
        assertEquals(listOf("Cached"), cached.map { it.name })
        assertEquals("the cached tabs need no request", 1, queries.size)
    }

    @Test
    fun theLastListIsSavedToTheDiskStoreAndReadBack() {
        val articles = FeedRepository("tech").loadArticles(1, 10).timeout(10, TimeUnit.SECONDS).blockingFirst()

        ListSaveFunction(articles)
        // the save runs on the io scheduler; it writes the list as JSON under the feed's key
        val deadline = System.currentTimeMillis() + 10_000
        var saved: String? = null
        while (saved == null && System.currentTimeMillis() < deadline) {
            saved = try { FeedCache.kvStore.getString(FeedCache.kvStoreName).ifEmpty { null } } catch (e: NoSuchElementException) { null }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the list was saved", saved != null)
        assertEquals(listOf(articles), ApiProvider.pendingLists)

        val read = Observable.create(ItemListSubscriber).blockingFirst()
        assertEquals(listOf("Rain tomorrow", "Plain text"), read.map { it.title })
        assertEquals(listOf("weather"), read[0].tags)
        // (after handing on the list the reader decodes its log line inline over an empty array, which
        // throws; the emitter is done by then, so the error goes nowhere)
    }
}

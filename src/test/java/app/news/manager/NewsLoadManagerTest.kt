package app.news.manager

import ad.slot.model.AdRequest
import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import app.adapt.model.ApiResult
import app.adapt.model.SceneConfig
import app.ads.cpu.CpuAdProvider
import app.ads.cpu.News360Impl
import app.core.base.text.codec.TextDecoder
import app.image.screen.ScreenRegistry
import app.news.api.NewsServer
import app.news.single.history.NewsViewModel
import app.news.single.history.NewsViewModelFactory
import app.share.model.KeyValue
import app.share.model.Notice
import app.share.model.Route2
import app.share.model.TransitionSpec
import app.autosize.AutoSizeInitializer
import app.storage2.PreferenceStore
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import news.webview.NewsWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Jobs #65 and #66: the news manager picks the current screen's source (the 360 news server, or
 * Baidu content for the CPU kind of screen) and writes page 1 to the channel's cache; the news list's
 * view model takes the refreshed list once and places ad rows; a row's click opens the article.
 */
@RunWith(RobolectricTestRunner::class)
class NewsLoadManagerTest {

    @Before
    fun reset() {
        // androidx.startup runs AutoSize's initializer at start: it keeps the app context the news sources use
        AutoSizeInitializer().create(RuntimeEnvironment.getApplication())
        queries.clear()
        NewsServer.baseUrl = "http://127.0.0.1:${server.address.port}/"
        ScreenRegistry.getInstance().enabled = true
        ScreenRegistry.getInstance().attached = false
    }

    companion object {
        private val queries: MutableList<String> = Collections.synchronizedList(ArrayList())

        /** The news server of the whole class (the news source makes its client once per process). */
        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { ex ->
                    queries.add(ex.requestURI.toString())
                    val body = """{"code":0,"data":{"data":[{"title":"From server","url":"http://news/s"}]}}""".toByteArray()
                    ex.sendResponseHeaders(200, body.size.toLong())
                    ex.responseBody.use { it.write(body) }
                }
                start()
            }
        }
    }

    /** Shows a screen whose scheme picks the source: a named scheme is the 360 kind, the hidden (empty) name the Baidu kind. */
    private fun showScreen(scheme: String) {
        val route = Route2(scheme, "app-7").apply { title = "lsn-1"; subtitle = "2.0"; summary = "pid-3"; label = "cha-4" }
        ScreenRegistry.getInstance().entries.update(SceneConfig(route))
    }

    /** Runs [block] off the main thread while the main looper turns (the Baidu SDK and LiveData answer on it). */
    private fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        waitFor { job.isCompleted }
        return runBlocking { job.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    private fun notice(title: String, url: String, pictures: List<String>? = null) =
        Notice().apply { code = title; footer = url; origin = "Daily"; tags = pictures; type = if (pictures == null) 0 else 1 }

    @Test
    fun pageOneIsWrittenToTheChannelCacheAndHiddenNamesStopTheServerAndTheRead() {
        showScreen("360")
        val manager = NewsLoadManager.getInstance()
        assertSame(News360Impl.getInstance(), manager.getLoader())

        // the client adds a header whose name is hidden (""): OkHttp refuses it, so no request leaves
        val page = await { manager.loadNews("tech", 1) }
        assertEquals(1, page.code)
        assertTrue(queries.toString(), queries.isEmpty())
        assertNull("a failed page is not cached", await { manager.getLoader().fetchNewsList("tech") })

        val news = listOf(notice("Rain tomorrow", "http://news/1", listOf("http://img/1.png")), notice("Plain text", "http://news/2"))
        assertTrue(await { manager.getLoader().writeToCache("tech", news) })
        // the channel's file (named after the channel: the digest's algorithm name is hidden) holds the list as JSON
        val app = RuntimeEnvironment.getApplication()
        val file = java.io.File(app.externalCacheDir ?: app.cacheDir, "tech")
        val cached = com.google.gson.Gson().fromJson(file.readText(), Array<Notice>::class.java).toList()
        assertEquals(listOf("Rain tomorrow", "Plain text"), cached.map { it.code })
        assertEquals(listOf("http://news/1", "http://news/2"), cached.map { it.footer })
        assertEquals(listOf(listOf("http://img/1.png"), null), cached.map { it.tags })
        assertEquals(listOf(1, 0), cached.map { it.type })
        // reading it back decodes with a hidden charset name (""), which Java refuses: the read gives nothing
        assertNull(await { manager.getLoader().fetchNewsList("tech") })
        assertNull("nothing cached for another channel", await { manager.getLoader().fetchNewsList("sport") })

        // caching switched off: nothing is written
        ScreenRegistry.getInstance().enabled = false
        file.delete()
        assertFalse(await { manager.getLoader().writeToCache("tech", news) })
        assertFalse(file.exists())
    }

    @Test
    fun listViewModelTakesTheRefreshedListOnceThenAsksTheSource() {
        showScreen("360")
        val cache = NewsCacheManager.instance
        cache.lastTabId = 0
        cache.lastKeyword = "top"
        cache.cachedNews = listOf(notice("Cached", "http://news/c"))
        val model = NewsViewModelFactory().create(NewsViewModel::class.java)

        model.loadNews(true, "top")
        waitFor { model.newsResults.value != null }
        assertEquals(listOf("Cached"), model.newsResults.value!!.data!!.map { it.code })
        assertNull("the refreshed list is used once", cache.cachedNews)

        // the next load asks the source (it fails, see above); the fallback read of the channel's cache gives nothing
        val first = model.newsResults.value
        model.loadNews(true, "top")
        waitFor { model.newsResults.value !== first }
        assertFalse(model.newsResults.value!!.isSuccess)

        model.loadNews(false, "top")
        waitFor { model.moreResults.value != null }
        assertFalse("a failed next page is reported as it is", model.moreResults.value!!.isSuccess)
    }

    @Test
    fun aRefreshAfterTheIntervalFetchesAgainInsteadOfReportingTheCachedList() {
        showScreen("360")
        val cache = NewsCacheManager.instance
        cache.lastTabId = NewsLoadManager.getInstance().getCacheVersion()
        cache.cachedTabs = listOf(KeyValue("Tech", "tech"))
        cache.cachedNews = listOf(notice("Cached", "http://news/c"))
        // no time of a last refresh is stored (its key is hidden): the interval has passed
        PreferenceStore.editor.remove(TextDecoder.decode(byteArrayOf(), 2)).commit()

        // the source is asked again and fails (see above): the refresh is no success
        assertFalse(await { cache.refresh() })
    }

    @Test
    fun adRowsGoAfterTheFirstItemThenAfterEveryThird() {
        val model = NewsViewModelFactory().create(NewsViewModel::class.java)
        val rows = model.fillPlaceholders(true, (1..8).map { "row$it" })
        assertEquals(listOf(1, 5, 9), rows.indices.filter { rows[it] is sdk.config.KeyedValue })
        assertEquals(11, rows.size)
        // the next page goes on counting from where the last ad row left off
        val more = model.fillPlaceholders(false, (1..4).map { "more$it" })
        assertEquals(listOf(2), more.indices.filter { more[it] is sdk.config.KeyedValue })
        ScreenRegistry.getInstance().attached = true
        assertEquals("no ad rows on an attached screen", 8, model.fillPlaceholders(true, (1..8).map { "row$it" }).size)
    }

    @Test
    fun clickOnANewsRowOpensTheArticleAndTellsTheScreen() {
        val events = ArrayList<String>()
        ScreenRegistry.getInstance().register("row-key", object : app.share.model.Callback2 {
            override fun onPause() {}
            override fun onAttach(context: Context, notice: Notice) { events.add("back:" + notice.code) }
            override fun onVisibilityChanged(visible: Boolean) {}
            override fun onShow(context: Context, request: AdRequest) {}
            override fun onHide(context: Context, request: AdRequest) {}
            override fun onCreate() {}
            override fun onDestroy() {}
            override fun onResume() {}
            override fun onLoad(context: Context, notice: Notice) { events.add("open:" + notice.code) }
            override fun onClick(context: Context, request: AdRequest) {}
        })
        val item = notice("Rain tomorrow", "http://news/1")
        // the tracker the 360 source gives each article (an internal class of the source)
        @Suppress("UNCHECKED_CAST")
        val tracker = Class.forName("app.ads.cpu.News360Impl\$NewsItemBinder").getDeclaredConstructor(Notice::class.java)
            .newInstance(item) as app.adapt.model.Callback2<TransitionSpec>

        val app = RuntimeEnvironment.getApplication()
        val row = FrameLayout(app)
        val title = Button(app)
        row.addView(title)
        tracker.accept(TransitionSpec("row-key", row, listOf(title), emptyList()))
        title.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, started.component!!.className)
        // the title and the address go in under hidden extra names (both ""): the address is kept
        assertEquals("http://news/1", started.getStringExtra(""))
        assertEquals(listOf("open:Rain tomorrow"), events)
        NewsWebActivity.finishCallback!!.accept(true)
        assertEquals(listOf("open:Rain tomorrow", "back:Rain tomorrow"), events)
    }

    @Test
    fun baiduScreenUsesTheContentSdkAndItsItemsBecomeNotices() {
        showScreen("")
        val manager = NewsLoadManager.getInstance()
        assertSame(CpuAdProvider.getInstance(), manager.getLoader())
        assertEquals("the 360 source refuses a Baidu screen", 1, await { News360Impl.getInstance().fetchNewsPage("top", 1) }.code)

        // the SDK (its stand-in) has no content: the load ends in the SDK's error, nothing is cached
        val empty = await { manager.loadNews("1022", 1) }
        assertFalse(empty.isSuccess)
        assertNull(await { manager.getLoader().fetchNewsList("1022") })
        // the channel lists are the source's own
        assertEquals(8, await { manager.getLoader().fetchHotNews(2) }.data!!.size)
        assertEquals(12, await { manager.getLoader().fetchHotNews(0) }.data!!.size)

        // the items the SDK hands over become notices; only the first answer counts
        var result: ApiResult<List<Notice>>? = null
        val listener = CpuAdProvider.getInstance().CpuAdLoadListener { result = it }
        listener.onAdLoaded(listOf(
            cpuData("news", "With pictures", images = listOf("http://img/a.png")),
            cpuData("", "Hidden kind, shown only on an attached screen"),
            cpuData("news", "Small pictures", small = listOf("http://img/s.png")),
            cpuData("news", "Text only")
        ))
        listener.onAdError("late", 3)
        val notices = result!!.data!!
        assertEquals(listOf("With pictures", "Small pictures", "Text only"), notices.map { it.code })
        assertEquals(listOf(1, 1, 0), notices.map { it.type })
        assertEquals(listOf(listOf("http://img/a.png"), listOf("http://img/s.png"), null), notices.map { it.tags })
        assertEquals("http://content/With pictures", notices[0].footer)

        // page 1 of Baidu content is kept in memory by channel
        assertTrue(await { manager.getLoader().writeToCache("1022", notices) })
        assertEquals(3, await { manager.getLoader().fetchNewsList("1022") }!!.size)
    }

    private fun cpuData(type: String, title: String, images: List<String>? = null, small: List<String>? = null): IBasicCPUData =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { proxy, method, args ->
            when (method.name) {
                "getType" -> type
                "getTitle" -> title
                "getContentClickUrl" -> "http://content/$title"
                "getImageUrls" -> images
                "getSmallImageUrls" -> small
                "isNeedDownloadApp" -> false
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> if (method.returnType == String::class.java) "" else null
            }
        } as IBasicCPUData
}

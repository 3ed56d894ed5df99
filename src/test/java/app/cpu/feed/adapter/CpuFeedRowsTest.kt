package app.cpu.feed.adapter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.debug.EventDispatcher
import app.feed.ad.view.AdClickListener
import app.feed.ad.view.FeedAdapter
import app.feed.ad.view.FeedThreeImageAdapter
import app.feed.ad.view.FeedTypeHost
import app.feed.ad.view.FeedVideoAdapter
import app.feed.ad.view.ImageFeedAdapter
import app.feed.ad.view.ItemTypeResolver
import app.feed.ui.Article
import app.feed.ui.ItemSection
import app.feed.ui.ItemViewBinder
import app.feed.ui.PageModel
import app.feed.ui.PostListPresenter
import app.feed.ui.ViewIds
import app.link.router.EventSink
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.drakeet.multitype.MultiTypeAdapter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Job #66: the Baidu content items as rows of the feed list. A page the SDK answers becomes
 * CpuFeedItems (AbstractCpuFeedLoader), the list presenter's ItemMapper makes each a CpuFeedItem2 row
 * (the feed's own articles stay ItemSection rows), the feed's row binders draw them (drawing one
 * reports its impression to the SDK item), and ClickDispatcher, the list's click handler, hands a
 * Baidu row's click to the SDK item after the font-size setting is applied; other rows go to the
 * handler it wraps.
 */
@RunWith(RobolectricTestRunner::class)
class CpuFeedRowsTest {

    private val calls = ArrayList<Pair<String, Any?>>()

    private fun cpuData(type: String, title: String, author: String, images: List<String>? = null, small: List<String>? = null): IBasicCPUData =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { proxy, method, args ->
            when (method.name) {
                "getType" -> type
                "getTitle" -> title
                "getAuthor" -> author
                "getContentClickUrl" -> "http://content/$title"
                "getImageUrls" -> images
                "getSmallImageUrls" -> small
                "getThumbUrl" -> "http://thumb/$title"
                "isNeedDownloadApp" -> false
                "onImpression", "handleClick" -> { calls += "$title:${method.name}" to args!![0]; null }
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> if (method.returnType == String::class.java) "" else null
            }
        } as IBasicCPUData

    /** Asks the loader for a page and lets the SDK answer it with [items], as its listener would. */
    private fun loadPage(loader: CpuAdLoader, items: List<IBasicCPUData>): List<Article> {
        val page = loader.loadArticles(1, 20).test()
        val field = NativeCPUManager::class.java.getDeclaredField("listener").apply { isAccessible = true }
        (field.get(loader.cpuDataHolder.value.nativeManager) as NativeCPUManager.CPUAdListener).onAdLoaded(items)
        shadowOf(Looper.getMainLooper()).idle()
        page.assertNoErrors()
        return page.values().single()
    }

    @Suppress("UNCHECKED_CAST")
    private fun showList(items: List<Any>): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val none = object : AdClickListener {
            override fun onItemClick(ad: PageModel, anchorView: View?) {}
        }
        val adapter = MultiTypeAdapter()
        val resolver = ItemTypeResolver(FeedTypeHost())
        adapter.register(PageModel::class.java as Class<Any>).to(
            FeedAdapter(none), ImageFeedAdapter(none), FeedThreeImageAdapter(none), FeedVideoAdapter(none)
        ).withKotlinClassLinker { position, item -> resolver(position, item as PageModel) }
        adapter.items = items
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val host = FrameLayout(context)
        host.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        host.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)
        )
        host.layout(0, 0, 1080, 20000)
        return list
    }

    @Test
    fun baiduItemsBecomeListRowsThatReportTheirImpressionAndClicksToTheSdk() {
        val loader = CpuAdLoader("1022", RuntimeEnvironment.getApplication(), "app-sid")
        val items = loadPage(
            loader, listOf(
                cpuData("news", "First", "Writer", images = listOf("http://img/1")),
                cpuData("video", "Second", "Studio", small = listOf("http://s/1", "http://s/2", "http://s/3")),
            )
        )
        val own = Article().apply { title = "Own article"; from = "Desk" }

        val rows = PostListPresenter.ItemMapper.INSTANCE.apply(items + own)
        val first = rows[0] as CpuFeedItem2
        val second = rows[1] as CpuFeedItem2
        assertTrue(rows[2] is ItemSection)
        assertEquals("First", first.primaryText)
        assertEquals("http://content/First", first.prefix)
        assertEquals(1, first.viewBinders.size)
        assertEquals(3, second.viewBinders.size)

        // drawn by the feed's row binders: the texts show and the SDK hears each Baidu row's impression
        val list = showList(rows)
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("First", firstRow.findViewById<TextView>(ViewIds.title).text.toString())
        val ownRow = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Own article", ownRow.findViewById<TextView>(ViewIds.title).text.toString())
        assertEquals(listOf("First:onImpression", "Second:onImpression"), calls.map { it.first })
        assertSame(firstRow, calls[0].second)

        // a click: the list's click handler applies the font-size setting and lets the SDK open the item
        val events = ArrayList<Pair<String, Map<String, String>>>()
        EventDispatcher.addListener(object : EventSink {
            override fun logEvent(name: String, params: Map<String, String>) {
                events += name to params
            }
            override fun logError(message: String) {}
        })
        val delegated = ArrayList<PageModel>()
        val dispatcher = ClickDispatcher(object : ItemViewBinder {
            override fun bindView(pageModel: PageModel, itemView: View) {
                delegated += pageModel
            }
        })
        MMKV.defaultMMKV().encode("", 3) // the font-size setting (its key is hidden)
        calls.clear()
        dispatcher.bindView(first, firstRow)
        assertEquals(listOf("First:handleClick" to firstRow), calls)
        assertEquals(CpuLpFontSize.XX_LARGE, loader.cpuDataHolder.value.fontSize)
        assertTrue("rows of the (hidden) list label report their title: $events", events.any { it.second.values.contains("First") })
        assertTrue(delegated.isEmpty())

        // the feed's own article goes to the handler the dispatcher wraps
        dispatcher.bindView(rows[2] as PageModel, ownRow)
        assertEquals(listOf(rows[2]), delegated)
        assertEquals(1, calls.size)
    }
}

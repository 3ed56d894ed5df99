package app.quavilor.search

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.search.viewmodel.SearchFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.quavilor.module.main.databinding.AltJsonKey
import com.sun.net.httpserver.HttpServer
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import com.vellafen.module.quavilor.ui.search.api.HotwordService
import lib.app.base.common.ui.holder.FragmentHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** Job #72: the search page lists the hot words from the service, and a tapped word opens its results. */
@RunWith(RobolectricTestRunner::class)
class SearchingActivityTest {
    @Test
    fun hotWordsFromTheServiceOpenTheirResults() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = """{"data":{"items":[{"text":"wifi"},{"text":"weather"}]}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        HotwordService.url = "http://127.0.0.1:${server.address.port}/"
        FragmentHolder.instance.put("Contain:Fragment", null)
        try {
            val app = RuntimeEnvironment.getApplication()
            ARouter.getInstance().build("/quavilor/page/searching").navigation(app)
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(app).nextStartedActivity
            val activity = Robolectric.buildActivity(SearchingActivity::class.java, intent).setup().get()
            val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchFragment
            val deadline = System.currentTimeMillis() + 10_000
            while (page.keysAdapter.itemCount < 2 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("${page.viewModel.hotwords.value?.message}", listOf("wifi", "weather"), page.keysAdapter.items.map { (it as app.search.viewmodel.SearchQuery).query })
            val list = (page.binding as com.news.feed.app.databinding.DazibaoLayoutSearchingBinding).keysList
            val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
            list.measure(exactly, exactly); list.layout(0, 0, 1000, 1000)
            (list.getChildAt(0) as TextView).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val result = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchResultFragment
            assertEquals("wifi", shadowOf((result.binding as AltJsonKey).webView).lastLoadedUrl)
        } finally {
            server.stop(0)
        }
    }
}

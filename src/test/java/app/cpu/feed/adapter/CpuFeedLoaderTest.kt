package app.cpu.feed.adapter

import android.os.Looper
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #66: the Baidu content feed source (CpuAdLoader, as the feed graph's provider makes it with a
 * placement, the context and the Baidu app id). Its tabs are the fixed channel list; an article page
 * is asked of the Baidu SDK's content manager (CpuFeedManager) with the next page number, and the
 * SDK's answer goes to the request waiting longest: the stand-in SDK has no content, so each waiting
 * page fails with the SDK's message.
 */
@RunWith(RobolectricTestRunner::class)
class CpuFeedLoaderTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabsAreTheFixedChannelsAndAnArticlePageFailsWithTheSdksError() {
        val loader = CpuAdLoader("1022", RuntimeEnvironment.getApplication(), "app-sid")

        val tabs = loader.loadTabs().blockingFirst()
        assertEquals(
            listOf("1022", "1081", "1043", "1025", "1042", "1080", "1035", "1007", "1012", "1034", "1006", "1068"),
            tabs.map { it.code }
        )

        // two pages asked before the SDK answers: each answer goes to the oldest waiting page
        val first = loader.loadArticles(1, 20).test()
        val second = loader.loadArticles(2, 20).test()
        val manager = loader.cpuDataHolder.value
        assertEquals(3, manager.pageNumber)
        assertEquals(2, manager.pendingRequests.size)
        assertEquals(CpuLpFontSize.EXTRA_LARGE, manager.fontSize)
        first.assertNoErrors()

        idle()
        first.assertError { it is BaiduAdException }
        second.assertError { it is BaiduAdException }
        assertTrue(manager.pendingRequests.isEmpty())
        assertEquals(1022, loader.cachedPageSize)
    }

    @Test
    fun aPlacementThatIsNoNumberAsksForTheDefaultChannel() {
        val loader = CpuAdLoader("news", RuntimeEnvironment.getApplication(), "app-sid")
        val page = loader.loadArticles(1, 20).test()
        assertEquals(1022, loader.cachedPageSize)
        idle()
        page.assertError { it is BaiduAdException }
    }
}

package app.fragment.launch

import ads.config.naming.TabConfig
import android.content.Context
import androidx.fragment.app.Fragment
import app.page.PageParams
import com.google.gson.Gson
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import core.modules.shared.thirdparty.VideoConfig
import core.modules.shared.thirdparty.video.VideoHandle
import lib.app.base.common.ui.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job #68: a Main tab of the remote tab config with sdkType kuaishou is turned into the Kuaishou
 * video page by `FragmentMapper`, which hands the SDK's provider (`KuaiShouVideo`) the page's activity
 * and the tab's SDK app id, code and promote id. The Kuaishou content SDK is not in the build and
 * nothing in the app builds the mapper, so the test gives the provider and maps the tab itself.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentMapperTest {

    class VideoPage : Fragment(), VideoHandle

    private class Provider(val fail: Boolean) : KuaiShouVideo {
        val asked = mutableListOf<Pair<Context, VideoConfig>>()
        val page = VideoPage()
        override fun init(context: Context?) {}
        override fun createVideo(context: Context, screenInfo: VideoConfig): VideoHandle {
            if (fail) throw IllegalStateException("sdk not ready")
            asked += context to screenInfo
            return page
        }
    }

    @Test
    fun aKuaishouTabBecomesTheVideoPageOfItsSdkIds() {
        val tabs = Gson().fromJson(
            """{"tab2":{"type":"video","sdkType":"kuaishou","sdkAppid":"90010","sdkCode":"ks-7","promoteld":"p3"}}""",
            TabConfig::class.java
        )
        val tab = tabs.secondTab!!
        val activity = Robolectric.buildActivity(BaseActivity::class.java).create().get()
        val provider = Provider(fail = false)

        val page = FragmentMapper<TabConfig.TabItem, Fragment>(FragmentRequest(activity, tab), provider).apply(tab)

        assertSame(provider.page, page)
        assertSame(activity, provider.asked.single().first)
        assertEquals(PageParams("90010", "ks-7", "p3"), provider.asked.single().second)

        val failing = FragmentMapper<TabConfig.TabItem, Fragment>(FragmentRequest(activity, tab), Provider(fail = true))
        val error = assertThrows(RuntimeException::class.java) { failing.apply(tab) }
        assertTrue(error.cause is IllegalStateException)
    }
}

package t.ope.rq

import ad.slot.model.AdSlotRegistry
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import app.ads.slot.LoggerConfig
import app.cache.debug.EventDispatcher
import app.link.router.EventSink
import app.sdk.core.adapt.SceneConfig
import com.libVigame.draw.WbWebDraw
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ad.slot.model.AdSlot as Slot

/** Jobs #63 and #64: the H5 game provider opens the H5 draw page, which answers its page's calls. */
@RunWith(RobolectricTestRunner::class)
class CfraUTest {
    @Test
    fun h5PlayOpensTheDrawPageThatServesItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // Main asks ARouter for it under a hidden path; the provider table finds it by its interface.
        val play = ARouter.getInstance().navigation(H5Play::class.java)
        assertTrue(play.canPlay(app))
        play.show(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CfraU::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CfraU::class.java, intent).setup().get()
        val page = WbWebDraw.opened!!.listener!!

        val events = mutableListOf<String>()
        EventDispatcher.addListener(object : EventSink {
            override fun logEvent(event: String, params: Map<String, String>) { events += event }
            override fun logError(error: String) {}
        })
        page.ooO00ooO("draw_open", mutableMapOf("from" to "test"))
        assertEquals(listOf("draw_open"), events)

        // The page asks for an ad slot: none until the ad config names it.
        assertFalse(page.ooOOoO0("p1"))
        LoggerConfig.getInstance().sinks.value = SceneConfig(AdSlotRegistry(listOf(Slot("p1", "", "sp1"))))
        assertTrue(page.ooOOoO0("p1"))

        // A banner with no margins closes: the views over the web view go.
        val webView = WbWebDraw.opened!!.webView!!
        webView.addView(View(activity))
        page.oOo000oo("p1", 0, 0, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, webView.childCount)

        page.oOOo0OO0()
        assertTrue(activity.isFinishing)

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(play.canPlay(app))
    }
}

package ad.flow

import ad.flow.viewmodel.AdFlowLauncher
import ad.slot.model.AdSlotRegistry
import ads.config.naming.NewsConfig
import androidx.fragment.app.FragmentActivity
import app.ads.present.PlaybackManager
import app.ads.slot.LoggerConfig
import app.browser.action.Action
import app.cache.debug.EventDispatcher
import app.flow.fragment.router.FragmentRouter
import app.flow.ui.fragment.host.UnlockRedPackFragment
import app.kinetic.config.status.AdParamCallback
import app.link.router.EventSink
import app.sdk.core.adapt.SceneConfig
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ad.slot.model.AdSlot as Slot

/** Job #54: the outside-app ad flows, from the flow router and the flow pages' own creators. */
@RunWith(RobolectricTestRunner::class)
class FlowPagesTest {
    private val events = mutableListOf<Pair<String, Map<String, String>>>()
    private var nextSteps = 0
    private val next = object : Action {
        override fun run() {
            nextSteps++
        }
    }

    @Before
    fun placements() {
        // The ad positions and slots come from hidden configs: the test gives its own.
        for (name in listOf("p1", "p2")) ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition(name, "", "s$name"))
        LoggerConfig.getInstance().sinks.value =
            SceneConfig(AdSlotRegistry(listOf(Slot("p1", "", "sp1"), Slot("p2", "", "sp2"))))
        ADManager.getInstance().setADParamCallback(AdParamCallback())
        // The dispatcher keeps its listeners for the whole run: each test hears with its own.
        EventDispatcher.listeners.clear()
        EventDispatcher.addListener(object : EventSink {
            override fun logEvent(name: String, params: Map<String, String>) {
                events += name to params
            }

            override fun logError(message: String) {}
        })
    }

    private fun request(style: String) =
        FragmentRouter.RouteRequest(FlowPath("unlock", style, listOf("video:p1")), FragmentRouter.Source { true })

    @Test
    fun videoFlowWithNoReadyAdReportsItAndMovesOn() {
        FragmentRouter.register("video") { AdFlowLauncher(it) }
        val request = request("video")
        val error = runCatching {
            FragmentRouter.open(RuntimeEnvironment.getApplication(), request, NewsConfig.NewsEntry("p1"), next)
        }.exceptionOrNull()
        assertEquals(211, (error as AdsException).code)
        assertEquals(1, nextSteps)
        val report = events.single { it.second["ad"] == "p1" }.second
        assertEquals(request.flowPath.getFlowKey(), report["flow"])
    }

    @Test
    fun styleWithNoCreatorFallsBackAndIsCounted() {
        val skipped = PlaybackManager.skippedSteps
        val error = runCatching {
            FragmentRouter.open(RuntimeEnvironment.getApplication(), request("none"), NewsConfig.NewsEntry("p1"), next)
        }.exceptionOrNull()
        assertEquals(63, (error as AdsException).code)
        assertEquals(skipped + 1, PlaybackManager.skippedSteps)
    }

    @Test
    fun redPackPageStartsItsFirstAdUpToTheHiddenLogOfItsStatus() {
        // The page's creator (app.flow.ui.fragment.host.FlowFragmentFactory) decodes a hidden tag from an empty
        // array as its class loads, so the test makes the page as that creator would.
        val page = UnlockRedPackFragment().apply {
            placementId = "p1"
            secondPlacementId = "p2"
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page asks the ad slot for its first ad as its view is made; the first status (loading) comes back
        // at once to StatusEventHandler, which logs it under a name decoded by an inline loop over an empty
        // array: the first commit leaves the page there, before the second ad and the close button.
        val error = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(error.stackTrace.any { it.className == "app.flow.ui.fragment.host.StatusEventHandler" })
    }
}

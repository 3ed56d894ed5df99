package app.battery.popup.fragment

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapt.model.ActionCallback
import app.ads.polling.PermissionRequestController
import app.ads.polling.PopupSettings
import app.ads.polling.PopupState
import app.ads.polling.PopupTexts
import app.registry.items.RegistryItem
import app.scenes.pre.ScenesPreFragment
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #49 (outside-app popups): a popup item, as the popup host asks it (RegistryItem.createFragment),
 * shows its pre page with the texts set on the scene's PermissionRequestController and, once the page
 * goes on, reports to the host; its overlay's optimise steps then run. The registry that holds the items
 * (ItemRegistry) stops at a hidden colour as it is built and the host is out of the build, so the test asks
 * the items directly, in the popup activity the way the host would.
 */
@RunWith(RobolectricTestRunner::class)
class PopupItemsTest {

    private fun waitFor(results: List<*>, delayMs: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs))
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun show(item: RegistryItem, delay: Int, results: MutableList<Pair<Fragment, Boolean>>): Fragment {
        // The guide finger's animation name is hidden (""): the test gives an animation under it.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":100,"w":10,"h":10,"layers":[]}"""
        LottieCompositionCache.getInstance().put("asset_", LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        ViewModelProvider(activity).get(PermissionRequestController::class.java).apply {
            settings = PopupSettings(R.drawable.ic_velocity_function, PopupTexts("Apps drain the battery", "12 charge actions", "Optimise", true))
            state = PopupState(delay)
        }
        val page = item.createFragment(ActionCallback { fragment, goOn -> results += fragment to goOn })
        activity.supportFragmentManager.beginTransaction().add(container.id, page).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return page
    }

    @Test
    fun drainPopupShowsItsPrePageReportsAndKeepsTheType() {
        val item = PopupProvider()
        item.type = 2
        val results = ArrayList<Pair<Fragment, Boolean>>()
        val page = show(item, 2, results)

        assertTrue(page is ScenesPreFragment)
        assertEquals("12 charge actions", page.requireView().findViewById<TextView>(R.id.pre_subtitle).text.toString())

        // the page goes on once its delay has passed (the delay may also run on the wall clock)
        waitFor(results, 2100)
        assertEquals(1, results.size)
        assertSame(page, results[0].first)
        assertTrue(results[0].second)
        // the pre page has one way on, so the item goes back to its default type
        assertEquals(1, item.type)

        // the popup's steps (end background apps, then the second step) each report done
        val steps = item.getOverlay().members!!
        assertEquals(2, steps.size)
        assertTrue(runBlocking { steps.all { it.action() } })
        // the item is registered under key 17
        assertEquals(17, item.scope.index)
    }
}

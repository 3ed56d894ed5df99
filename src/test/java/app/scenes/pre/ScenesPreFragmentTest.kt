package app.scenes.pre

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.polling.PermissionRequestController
import app.ads.polling.PopupSettings
import app.ads.polling.PopupState
import app.ads.polling.PopupTexts
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #48 (scene pre-prompt): the pre page of an outside-app popup scene shows the texts the popup item
 * set on the scene's PermissionRequestController, puts the guide finger on its button and, after the
 * item's delay, hands the page and whether the scene goes on to its caller. The popup items that open
 * it (ItemRegistry) are out of the build, so the test hosts the page the way such an item does
 * (ScenesPreFragment.newInstance in the popup activity).
 */
@RunWith(RobolectricTestRunner::class)
class ScenesPreFragmentTest {

    private fun host(settings: PopupSettings, delay: Int, onDismiss: (Fragment, Boolean) -> Unit): Pair<FragmentActivity, ScenesPreFragment> {
        // The finger's animation name is a hidden string (""): the test gives an animation for it.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":100,"w":10,"h":10,"layers":[]}"""
        LottieCompositionCache.getInstance().put("asset_", LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        ViewModelProvider(activity).get(PermissionRequestController::class.java).apply {
            this.settings = settings
            this.state = PopupState(delay)
        }
        val page = ScenesPreFragment.newInstance { fragment, goOn -> onDismiss(fragment, goOn) }
        activity.supportFragmentManager.beginTransaction().add(container.id, page).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity to page
    }

    @Test
    fun prePageShowsTheItemsTextsAndGoesOnAfterTheDelay() {
        val results = ArrayList<Pair<Fragment, Boolean>>()
        val (_, page) = host(PopupSettings(R.drawable.ic_velocity_function, PopupTexts("Battery", "3 apps drain it", "Optimise", true)), 2) { f, ok ->
            results += f to ok
        }
        val view = page.requireView()
        assertEquals("Battery", view.findViewById<TextView>(R.id.pre_title).text.toString())
        assertEquals("3 apps drain it", view.findViewById<TextView>(R.id.pre_subtitle).text.toString())
        assertEquals("Optimise", view.findViewById<TextView>(R.id.pre_continue).text.toString())
        // once the button is laid out the finger points at it
        assertTrue(page.fingerHint is LottieAnimationView)

        // the page goes on by itself once the item's delay (2 s) has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(1, results.size)
        assertSame(page, results[0].first)
        assertTrue(results[0].second)
        assertNull(page.onDismiss)
    }

    @Test
    fun continueStopsAtItsHiddenEventName() {
        val results = ArrayList<Boolean>()
        val (_, page) = host(PopupSettings(0, PopupTexts(enabled = false)), 5) { _, ok -> results += ok }
        // The click's event name is decoded in place from an empty array
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            page.requireView().findViewById<TextView>(R.id.pre_continue).performClick()
        }
        // the page still ends by itself after the delay, the scene not going on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(listOf(false), results)
    }
}

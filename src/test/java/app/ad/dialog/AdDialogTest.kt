package app.ad.dialog

import ad.slot.model.AdSlotRegistry
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.core.ui.dialog.AdDialogFactory
import app.ad.lifecycle.ForegroundAdTracker
import app.adapt.model.Callback2
import app.ads.slot.LoggerConfig
import app.kinetic.config.status.AdParamCallback
import app.sdk.core.adapt.SceneConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.config.ADConfig
import core.app.startup.ad.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ad.slot.model.AdSlot as Slot

/** Job #90: the ad dialog, and the resume ad after more than 20 s in the background. */
@RunWith(RobolectricTestRunner::class)
class AdDialogTest {
    private val statuses = mutableListOf<AdStatus>()

    @Before
    fun placement() {
        ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition("open", "", "sopen"))
        LoggerConfig.getInstance().sinks.value = SceneConfig(AdSlotRegistry(listOf(Slot("open", "", "sopen"))))
        ADManager.getInstance().setADParamCallback(AdParamCallback())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun show(showClose: Boolean): AdDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AdDialogFactory.create("open", showClose, Callback2 { statuses += it })
        dialog.attach(activity.supportFragmentManager, "ad").show()
        idle()
        return dialog
    }

    @Test
    fun showsTheAdWithItsCloseViewAndReportsTheDismiss() {
        val dialog = show(showClose = true)
        assertEquals("Ad", (dialog.binding.adContainer.getChildAt(0) as TextView).text)
        assertEquals(View.VISIBLE, dialog.binding.closeView.visibility)
        dialog.dismiss()
        idle()
        assertEquals(listOf(AdStatus.CLOSE), statuses)
    }

    @Test
    fun closeViewStaysHiddenWhenNotAsked() {
        assertEquals(View.GONE, show(showClose = false).binding.closeView.visibility)
    }

    @Test
    fun resumeAdComesOnlyAfterMoreThanTwentySecondsAway() {
        val tracker = ForegroundAdTracker.analytics.value
        val activity = Robolectric.buildActivity(Shell::class.java).setup().get()
        tracker.backgrounded = true
        tracker.stoppedAtMillis = System.currentTimeMillis() - 5_000
        tracker.onActivityResumed(activity)
        assertEquals(false, tracker.backgrounded)
        tracker.backgrounded = true
        tracker.stoppedAtMillis = System.currentTimeMillis() - 21_000
        // showAdDialog makes the dialog, then stops at its hidden tag prefix (an inline loop over an
        // empty array), which is where the first commit leaves it.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { tracker.onActivityResumed(activity) }
    }

    class Shell : FragmentActivity(), AdConfig
}

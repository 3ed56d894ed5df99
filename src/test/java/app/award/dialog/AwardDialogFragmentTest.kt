package app.award.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import animation.driver.callback.listener.PowerGauge
import app.work.NetworkUpdateScheduler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Job #58 (gold award dialogs): the wheel's gold prize goes through DataLoader as the lottery page
 * sends it. Online, the award dialog shows +amount, adds it to the balance, counts down and then
 * offers its close button, whose result (-2) comes back to the caller. Offline, DataLoader shows the
 * network error toast and no dialog.
 */
@RunWith(RobolectricTestRunner::class)
class AwardDialogFragmentTest {

    private val clock = TestScheduler()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun onlineTheAwardShowsCountsDownAndHandsBackItsClose() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        NetworkUpdateScheduler.enabled = true
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val gauge = PowerGauge.getInstance()
        gauge.getValue()
        idle()
        val before = gauge.getValue()

        var result: Int? = null
        val dialog = AwardDialogFragment.newInstance(3f)
        DataLoader(activity).loadWithRetry(dialog, activity.supportFragmentManager, "award") { result = it }
        idle()

        val binding = dialog.binding
        assertEquals("+3.0", binding.amountText.text.toString())
        assertEquals(before + 3f, gauge.getValue(), 0.001f)
        assertEquals(View.GONE, binding.ivClose.visibility)

        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, binding.ivClose.visibility)
        assertEquals(true, binding.tvCountdown.isEnabled)
        assertNull(result)

        binding.ivClose.performClick()
        idle()
        assertEquals(-2, result)
        assertNull(activity.supportFragmentManager.findFragmentByTag("award"))
    }

    @Test
    fun offlineOnlyTheNetworkToastShows() {
        NetworkUpdateScheduler.enabled = false
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DataLoader(activity).loadWithRetry(AwardDialogFragment.newInstance(3f), activity.supportFragmentManager, "award") {}
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("award"))
        assertEquals(activity.getString(app.lottery.lib.common.R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
    }
}

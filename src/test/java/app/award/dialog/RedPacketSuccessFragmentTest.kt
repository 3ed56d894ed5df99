package app.award.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import animation.driver.callback.listener.PowerGauge
import app.work.NetworkUpdateScheduler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Job #58 (gold award dialogs): the red-packet success dialog, made by its factory with the won amount
 * and shown as the lottery shows it, shows "+amount元", adds the amount to the gold balance through its
 * gold view, and closes itself on the fourth tick of its countdown (3 s after it opens).
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketSuccessFragmentTest {

    private val clock = TestScheduler()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun showsTheAmountAddsItToTheBalanceAndClosesAfterTheCountdown() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val gauge = PowerGauge.getInstance()
        gauge.getValue()
        NetworkUpdateScheduler.enabled = true
        idle()
        val before = gauge.getValue()

        val dialog = RedPacketSuccessFragment.newInstance(2.5f)
        dialog.attach(activity.supportFragmentManager, "red_packet_suc").show()
        idle()

        assertEquals("+2.5元", (dialog.binding as com.app.lib.common.databinding.RedPacketSuccessBinding).amountText.text.toString())
        assertEquals(before + 2.5f, gauge.getValue(), 0.001f)

        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("red_packet_suc"))
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("red_packet_suc"))
    }
}

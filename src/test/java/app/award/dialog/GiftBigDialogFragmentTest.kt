package app.award.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import animation.driver.callback.listener.PowerGauge
import app.work.NetworkUpdateScheduler
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #58 (gold award dialogs): the lottery's big gift dialog, made by its factory and shown for its
 * result as the game shows it, is shown only while the gold balance is below its maximum and the
 * network check found a connection. (Once shown, its tip animation's file name is hidden (""), so
 * Lottie fails at the first layout; the shown dialog is not tested past that.)
 */
@RunWith(RobolectricTestRunner::class)
class GiftBigDialogFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun noDialogAtTheMaximumBalanceOrOffline() {
        val activity = activity()
        val gauge = PowerGauge.getInstance()
        gauge.getValue()
        idle()

        NetworkUpdateScheduler.enabled = false
        GiftBigDialogFragment.newInstance(1f).attach(activity.supportFragmentManager, "gift").show()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        NetworkUpdateScheduler.enabled = true
        gauge.addValue(500f)
        idle()
        GiftBigDialogFragment.newInstance(1f).attach(activity.supportFragmentManager, "gift").show()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}

package app.award.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import animation.driver.callback.listener.PowerGauge
import app.lib.common.ui.binding.FragmentPhraseWrongTipsDialogBinding
import app.work.NetworkUpdateScheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Job #56 (phrase quiz), its wrong-answer tip: the dialog opens with its close button hidden and counts
 * down 3, 2, 1 a second apart; at the end of the count it shows its result view, and its confirm button
 * closes it with the cancel code (-2). (The quiz page that opens it is still out of the build.)
 */
@RunWith(RobolectricTestRunner::class)
class PhraseWrongTipsDialogTest {

    private val clock = TestScheduler()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun countsDownThenShowsTheResultAndConfirmCloses() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PowerGauge.getInstance().getValue()
        NetworkUpdateScheduler.enabled = true
        idle()

        val dialog = PhraseWrongTipsDialog()
        val codes = mutableListOf<Int>()
        dialog.attach(activity.supportFragmentManager, "wrong_tips").subscribe { codes.add(it) }
        idle()
        val binding = dialog.binding as FragmentPhraseWrongTipsDialogBinding
        assertEquals(View.GONE, binding.ivClose.visibility)

        clock.advanceTimeBy(0, TimeUnit.SECONDS)
        idle()
        assertEquals("3", binding.countdownText.text.toString())
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        assertEquals("1", binding.countdownText.text.toString())
        binding.resultView.visibility = View.GONE
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        assertEquals("", binding.countdownText.text.toString())
        assertEquals(View.VISIBLE, binding.resultView.visibility)

        binding.btnConfirm.performClick()
        idle()
        assertEquals(listOf(-2), codes)
        assertNull(activity.supportFragmentManager.findFragmentByTag("wrong_tips"))
    }
}

package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import animation.driver.callback.listener.PowerGauge
import app.work.NetworkUpdateScheduler
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job #59 (red-packet reward dialog): the dialog comes from its route and is shown for its result as
 * the games show it. Its argument keys are hidden (""), so amount, money and maximum share one key;
 * a non-zero amount is painted in a hidden colour ("", which Color.parseColor refuses), so the dialog
 * runs with a zero amount: its amount line is the hidden text (""), the maximum line reads "满0", and
 * the close button ends it with the cancel code (-2). When its money roll ends, the amount line is
 * painted in the same hidden colour, so the test holds the animation frames (paused Choreographer)
 * and closes the dialog while the money still rolls.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun routedDialogShowsTheMaximumAndClosesWithTheCancelCode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PowerGauge.getInstance().getValue()
        NetworkUpdateScheduler.enabled = true
        idle()

        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/red_packet_award/dialog")
            .navigation() as RedPacketDialog
        dialog.arguments = Bundle().apply { putFloat("", 0f) }
        val codes = mutableListOf<Int>()
        ShadowChoreographer.setPaused(true)
        dialog.attach(activity.supportFragmentManager, "red_packet").subscribe { codes.add(it) }
        idle()

        assertTrue("dialog shown", dialog.isAdded)
        assertEquals("满0", dialog.binding.maxText.text.toString())
        assertEquals("", dialog.binding.amountText.text.toString())

        dialog.binding.closeView.performClick()
        idle()
        assertEquals(listOf(-2), codes)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("red_packet") == null)
    }
}

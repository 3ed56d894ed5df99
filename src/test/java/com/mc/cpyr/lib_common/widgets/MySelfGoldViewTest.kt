package com.mc.cpyr.lib_common.widgets

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import animation.driver.callback.listener.PowerGauge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #62 (wallet gold): the gold view on a page adds gold to the game balance and counts its figure
 * up over a second. The figure's number format is a hidden string, so only its change is checked.
 */
@RunWith(RobolectricTestRunner::class)
class MySelfGoldViewTest {

    @Test
    fun addingGoldRaisesTheBalanceAndCountsTheFigure() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = MySelfGoldView(activity)
        activity.setContentView(view)
        val gauge = PowerGauge.getInstance()
        gauge.getValue()
        shadowOf(Looper.getMainLooper()).idle()
        val before = gauge.getValue()
        val figure = view.myselfGold.text.toString()

        view.setGoldNum(2f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))

        assertEquals(before + 2f, gauge.getValue(), 0.0001f)
        assertNotEquals(figure, view.myselfGold.text.toString())
    }
}

package com.mc.cpyr.lib_common.widgets

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.hpkandroidsma.glactsio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #58 (award dialogs): the countdown close button counts down from its count_down_time (3 s when
 * unset) and only then shows the close icon and takes clicks.
 */
@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun closesAfterThreeSecondsByDefault() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CountDownCloseView(activity)
        val time = view.findViewById<TextView>(R.id.withdrawViewCloseTimeTv)
        val icon = view.findViewById<View>(R.id.withdrawViewCloseIv)

        idleFor(0)
        assertFalse(view.isEnabled)
        assertEquals("3", time.text.toString())
        idleFor(1)
        assertEquals("2", time.text.toString())
        assertFalse(view.isEnabled)
        assertEquals(View.GONE, icon.visibility)

        idleFor(3)
        assertTrue(view.isEnabled)
        assertEquals(View.GONE, time.visibility)
        assertEquals(View.VISIBLE, icon.visibility)
    }

    @Test
    fun countDownTimeAttributeSetsTheWait() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.count_down_time, "5").build()
        val view = CountDownCloseView(activity, attrs)
        val time = view.findViewById<TextView>(R.id.withdrawViewCloseTimeTv)

        idleFor(0)
        assertEquals("5", time.text.toString())
        idleFor(4)
        assertFalse(view.isEnabled)
        idleFor(2)
        assertTrue(view.isEnabled)
    }
}

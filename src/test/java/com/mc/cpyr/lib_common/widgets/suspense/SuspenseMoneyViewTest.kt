package com.mc.cpyr.lib_common.widgets.suspense

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job #62 (floating gold bubbles): a tap on a floating money bubble hands its listener the bubble,
 * its amount and its position tag. A bubble floats while it is in the window and stops when it leaves.
 */
@RunWith(RobolectricTestRunner::class)
class SuspenseMoneyViewTest {

    @Test
    fun tapHandsTheAmountAndPositionToTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bubble = SuspenseMoneyView(activity).apply {
            money = "0.35"
            positionTag = "left_top"
        }
        activity.setContentView(bubble)
        var got: List<Any?>? = null
        bubble.listener = object : SuspenseMoneyView.OnMoneyClickListener {
            override fun onMoneyClick(view: View, money: String, positionTag: String, isOnlyCountDown: Boolean) {
                got = listOf(view, money, positionTag)
            }
        }
        bubble.performClick()
        assertSame(bubble, got!![0])
        assertEquals(listOf("0.35", "left_top"), got!!.drop(1))
    }

    @Test
    fun aBubbleRemovedFromTheWindowStopsFloatingAndFloatsAgainWhenBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bubble = SuspenseMoneyView(activity)
        activity.setContentView(bubble)
        (bubble.parent as ViewGroup).removeView(bubble)
        assertFalse(bubble.translationYAnim!!.isStarted)
        activity.setContentView(bubble)
        assertTrue(bubble.translationYAnim!!.isStarted)
    }
}

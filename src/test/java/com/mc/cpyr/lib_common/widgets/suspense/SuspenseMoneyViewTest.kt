package com.mc.cpyr.lib_common.widgets.suspense

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job #62 (floating gold bubbles): a tap on a floating money bubble hands its listener the bubble,
 * its amount and its position tag.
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
}

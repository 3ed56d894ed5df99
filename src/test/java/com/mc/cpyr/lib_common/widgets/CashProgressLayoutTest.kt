package com.mc.cpyr.lib_common.widgets

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #61 (withdraw cash): the cash progress of the withdraw and red-packet dialogs. The amount runs
 * the progress up to it over a second; the maximum's mark sits 30 below it (the first bar holds the
 * first 30); a zero amount after another one takes the progress back to zero (ending the last
 * run must not put its amount back).
 */
@RunWith(RobolectricTestRunner::class)
class CashProgressLayoutTest {

    @Test
    fun amountRunsTheProgressUpAndTheMaximumSetsItsMark() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val progress = CashProgressLayout(activity)
        activity.setContentView(progress)
        progress.setMMax(100)
        assertEquals(70, progress.mMaxProgress.get())

        progress.setMMoney(45f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals(45, progress.mProgress.get())
        assertEquals(45f, progress.getMMoney(), 0f)

        progress.setMMoney(0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals(0, progress.mProgress.get())
    }
}

package com.mc.cpyr.guide.view

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoScaleTextViewTest {

    @Test
    fun aShortTextInAWideViewKeepsItsSize() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = AutoScaleTextView(activity)
        view.text = "Hi"
        val size = view.textSize

        view.layout(0, 0, 1000, 50)

        assertEquals(size, view.textSize, 0.01f)
    }
}

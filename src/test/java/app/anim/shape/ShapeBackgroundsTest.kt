package app.anim.shape

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shape backgrounds built from a view's attributes: gradients take the colours that are set. */
@RunWith(RobolectricTestRunner::class)
class ShapeBackgroundsTest {

    @Test
    fun aGradientWithoutCenterColorBlendsStartToEnd() {
        val view = View(RuntimeEnvironment.getApplication())
        val drawable = ShapeBackgrounds.createShapeDrawable(
            view, IntRef(0), 0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f, 0, 0,
            Color.RED, 0, Color.BLUE, 0f, 0f, 0f
        ) as GradientDrawable
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), drawable.colors)
    }
}

package app.ui.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DimensionUtilsTest {

    @Test
    fun dpToPxFollowsTheDisplayDensityNotTheFontScale() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeEnvironment.setFontScale(2f)
        val density = app.resources.displayMetrics.density
        assertEquals((0.5f + 10f * density).toInt(), dpToPx(app, 10f))
    }
}

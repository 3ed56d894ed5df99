package app.autosize

import app.start.StartTour
import demo.spinner.SpinnerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoSizeInitializerTest {
    @Test
    fun activitiesAreScaledToTheDesignWidth() {
        StartTour.installProviders()
        val metrics = Robolectric.buildActivity(SpinnerActivity::class.java).setup().get().resources.displayMetrics
        assertEquals(metrics.widthPixels / 360f, metrics.density, 0.001f)
    }
}

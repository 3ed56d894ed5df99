package app.startup3

import android.os.Looper
import app.ads.gate.ReportConfig
import demo.spinner.SpinnerActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartupCallbackTest {
    @Test
    fun deferredStartWorkRunsTenSecondsAfterTheAppComesToTheForeground() {
        Robolectric.buildActivity(SpinnerActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertFalse(ReportConfig.isInitialized)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ReportConfig.isInitialized)
    }
}

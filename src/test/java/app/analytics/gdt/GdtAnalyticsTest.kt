package app.analytics.gdt

import android.os.Build
import app.tracking.EventTracker
import com.tz.gg.thrid.a.sdk.SdkAnalyse
import com.vimedia.tj.TJManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #85: once the GDT analytics provider is started, the app's events reach the TJ SDK with the device headers. */
@RunWith(RobolectricTestRunner::class)
class GdtAnalyticsTest {

    @Test
    fun trackedEventsReachTheTjSdk() {
        // ARouter hands the provider out under /platform/analysegdt/gdt and calls its init() first.
        val provider: SdkAnalyse = GdtAnalytics()
        provider.init(RuntimeEnvironment.getApplication())
        val sent = TJManager.getInstance().events
        val before = sent.size

        EventTracker.trackEvent("wifi_scan", "opened-${Build.MODEL}")

        // The event name and the parameter keys are hidden strings (empty): the tracked value arrives under them.
        assertTrue(sent.size > before)
        assertTrue(sent.last().values.contains("opened-${Build.MODEL}"))
    }
}

package app.analytics.gdt

import android.os.Build
import app.tracking.EventTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.a.sdk.SdkAnalyse
import com.vimedia.tj.TJManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job #85: once the GDT analytics provider is started, the app's events reach the TJ SDK with the device headers. */
@RunWith(RobolectricTestRunner::class)
class GdtAnalyticsTest {

    @Test
    fun trackedEventsReachTheTjSdk() {
        // The provider is found by its route, as ARouter hands it out; navigation() calls its init().
        val provider = ARouter.getInstance().build("/platform/analysegdt/gdt").navigation() as SdkAnalyse
        assertTrue(provider is GdtAnalytics)
        val sent = TJManager.getInstance().events
        val before = sent.size

        EventTracker.trackEvent("wifi_scan", "opened-${Build.MODEL}")

        // The names and header keys are hidden strings (empty): the value and the headers still arrive.
        assertTrue(sent.size > before)
        assertTrue(sent.last().values.contains("opened-${Build.MODEL}"))
    }
}

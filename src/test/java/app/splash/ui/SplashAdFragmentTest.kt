package app.splash.ui

import ad.slot.model.AdSlotRegistry
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import app.ads.slot.LoggerConfig
import app.kinetic.config.status.AdParamCallback
import app.main2.MainActivity
import app.sdk.core.adapt.SceneConfig
import app.splash.SplashActivity
import com.vimedia.ad.common.ADManager
import com.vendor.adlib.ad.slot.config.SceneConfig as SdkSlotConfig
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ad.slot.model.AdSlot as Slot

/**
 * Job #2: the splash's `SplashAdTask` adds `SplashAdFragment`; when the open-screen position is known
 * but the ad SDK has no ad for it, the fragment takes itself off and the start goes on to Main; when
 * the SDK's slot configuration does not answer, the fragment gives up after 5 s.
 */
@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {

    @Test
    fun anAdThatDoesNotLoadReleasesTheStart() {
        // The open-screen slot's name is hidden (""): the test configures that position itself.
        ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition("", "", "splash"))
        LoggerConfig.getInstance().sinks.value = SceneConfig(AdSlotRegistry(listOf(Slot("", "", "splash"))))
        ADManager.getInstance().setADParamCallback(AdParamCallback())
        ADManager.noFill = true
        SdkSlotConfig.pending = false
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Well before the 5 s timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val container = splash.findViewById<ViewGroup>(cn.hpkandroidsma.glactsio.R.id.ad_container)
        assertEquals(0, container?.childCount ?: 0)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun withoutAnAnswerFromTheAdSdkTheStartGoesOnAfterFiveSeconds() {
        SdkSlotConfig.pending = true
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val fragments = splash.supportFragmentManager
        // The consent step comes first; then the ad task adds the fragment.
        for (i in 0 until 100) {
            if (fragments.fragments.any { it is SplashAdFragment }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(fragments.fragments.any { it is SplashAdFragment })
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(fragments.fragments.none { it is SplashAdFragment })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}

package app.ad.session

import ad.pool.AdPool
import android.os.Looper
import app.ads.slot.LoggerConfig
import app.kinetic.config.status.AdParamCallback
import app.main2.MainActivity
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #90's foreground tracking: when the main page first comes to the front, the ad config is read
 * into the slot registry and, 5 s later, its slots that have no ad yet are loaded ahead into the pool.
 */
@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {
    @Test
    fun mainInFrontLoadsTheConfigSlotsAhead() {
        // The ad config comes from the ad SDK's config server (hidden): the test gives its own.
        ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition("p1", "", "sp1"))
        LoggerConfig.getInstance().names += "p1"
        // SdkConfig registers the SDK callback at start; it is not in the build yet.
        ADManager.getInstance().setADParamCallback(AdParamCallback())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(null, AdPool.instance.adsByPlace["sp1"])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, AdPool.instance.adsByPlace["sp1"]?.size)
    }
}

package app.kinetic.config.status

import app.info.AppCallback
import app.info.AppInfo
import app.kinetic.config.KineticSdk
import app.remote.config.core.holder.ConfigHolder
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job #81, the ad SDK's start: SdkConfig.init starts the SDK once, takes the configs it already holds
 * as loaded, follows the results it reports later, and tells the app's callback when the start is
 * through. No file of the first commit creates SdkConfig (AppInfoModule hands out AppInfoImpl), so
 * the test makes it as that module would. The start stops at DebugFlagStore (hidden marker name),
 * before the slot switch and the channel match.
 */
@RunWith(RobolectricTestRunner::class)
class SdkConfigTest {

    @Test
    fun initFollowsTheSdkConfigResults() {
        val info: AppInfo = SdkConfig()
        var finished = 0
        info.registerCallback(object : AppCallback {
            override fun onFinished() { finished++ }
        })
        // The SDK already holds its ad config; the channel config has not come yet.
        ConfigHolder.getInstance().adConfig = Any()

        // The slot switch reads DebugFlagStore, whose marker name is decoded from an empty array as it
        // loads: the start stops there, after the SDK, its configs and the callback.
        assertThrows(LinkageError::class.java) { info.init(RuntimeEnvironment.getApplication()) }
        // Started once only.
        info.init(RuntimeEnvironment.getApplication())

        val rules = info.getVisibilityRules()
        assertTrue(rules.isAllowed(info.getAdConfig()))
        assertTrue(rules.isVisible(info.getMmConfig()))
        assertFalse(rules.isEnabled(info.getMmConfig()))
        assertEquals(1, finished)
        assertEquals(1, ConfigHolder.getInstance().listeners.size)
        assertSame(RuntimeEnvironment.getApplication(), KineticSdk.getInstance().application)
        assertEquals(false, info.getFlagState().value)

        // A failed channel config shows as a failure, a loaded one as allowed.
        ConfigHolder.getInstance().dispatchResult(CFGTYPE.CTYPE_MM, CFGCODE.FAIL)
        assertTrue(rules.isEnabled(info.getMmConfig()))
        ConfigHolder.getInstance().dispatchResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        assertTrue(rules.isAllowed(info.getMmConfig()))
        assertFalse(rules.isAllowed(info.getTargetSdk()))
    }
}

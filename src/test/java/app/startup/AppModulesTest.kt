package app.startup

import app.ads.slot.LoggerConfig
import app.config.fetch.RemoteConfig
import app.settings.store.SettingsStore
import com.google.gson.Gson
import core.settings.remote.store.FeatureSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ad.slot.model.AdSlot as Slot

/**
 * Job #12: the Application (`WifiApplication.Delegate.createModules`) runs its IAppCallback modules
 * as it is created: `app.startup` adds the ad-slot check to the slot config, `app.init` and
 * `app.init3` write their default settings (keys and values hidden, so all land on "").
 */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    private val slot = Slot("", "", "splash")

    @Test
    fun theApplicationRunsItsModulesAtCreate() {
        // Robolectric makes a new Application for each test, but the slot config lives on in the JVM.
        val check = LoggerConfig.getInstance().predicates.last()
        assertFalse(check.map(slot))
        assertEquals(mapOf("" to ""), SettingsStore.instance.values)
    }

    @Test
    fun withTheSwitchOnASlotIsHeldBackUntilTheRemoteValueIsAPositiveNumber() {
        val check = LoggerConfig.getInstance().predicates.last()
        FeatureSwitch.enabled = true
        assertFalse(check.map(slot)) // no remote config yet
        fun remote(json: String) { RemoteConfig.current = Gson().fromJson(json, RemoteConfig::class.java) }
        // The value's key is hidden (""): the remote params carry it under that key.
        remote("""{"params":{}}""")
        assertTrue(check.map(slot))
        remote("""{"params":{"":"0"}}""")
        assertTrue(check.map(slot))
        remote("""{"params":{"":"x"}}""")
        assertTrue(check.map(slot))
        remote("""{"params":{"":"3"}}""")
        assertFalse(check.map(slot))
        FeatureSwitch.enabled = false
        remote("""{"params":{}}""")
        assertFalse(check.map(slot))
    }
}

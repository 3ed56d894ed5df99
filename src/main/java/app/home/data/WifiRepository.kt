/*
 * Holds a Wi-Fi data controller and shuts down hotspot sharing before Wi-Fi changes.
 * closeHotSharing returns true at once when the hotspot state reads 0. Otherwise it requires
 * WRITE_SETTINGS on Android M and later, asks the hotspot controller to close, then polls the
 * state until it reads 0.
 */
package app.home.data

import android.os.Build
import android.provider.Settings
import app.base.component.ComponentHolder
import app.network.impl.WifiDataImpl
import app.tether.hotspot.HotspotManager
import app.util.system.LogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

class WifiRepository {
    @JvmField
    val wifiController = WifiDataImpl.create()

    suspend fun closeHotSharing(): Boolean {
        // Any nonzero state counts as still active, so only a reported 0 skips the shutdown.
        if (HotspotManager.isHotspotEnabled() != 0) {
            // Check WRITE_SETTINGS permission
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.System.canWrite(ComponentHolder.baseAppComponent.context())
            } else true

            // Without the permission the hotspot is left running and false is returned, so callers
            // leave Wi-Fi untouched.
            if (!hasPermission) {
                LogHelper.logEvent(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 76),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 201)
                )
                return false
            }

            HotspotManager.getLogger().info(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 30))
            // This only requests shutdown; the loop below waits for the reported state to reach 0
            // instead of assuming it happened.
            HotspotManager.getController().close()

            // Poll until the hotspot reports closed; throws if 3 seconds pass first
            return withTimeout(3000) {
                // Each round waits 100 ms, so roughly 30 checks fit before the 3000 ms limit ends
                // the block.
                repeat(1000) {
                    LogHelper.logEvent(
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 200),
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 84) + HotspotManager.isHotspotEnabled()
                    )
                    if (HotspotManager.isHotspotEnabled() == 0) {
                        return@withTimeout true
                    }
                    // Suspending here lets the timeout cancel the loop between checks.
                    delay(100)
                }
                return@withTimeout false
            }
        }
        return true
    }

    companion object {
        init {
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 244)
        }
    }
}

/*
 * Wraps the WifiManager system service, fetched from the app context on each access, to toggle
 * Wi-Fi, read its state, open the Wi-Fi settings screen, and find or forget a saved network by
 * name. Toggling and state reads print exceptions and return false.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

import app.context.AppContext

class WifiHelper {
    companion object {
        init {
            // The decoded value is not used.
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 9)
        }

        fun enableWifi(enabled: Boolean): Boolean {
            return try {
                this.wifiManager.setWifiEnabled(enabled)
            }catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
        }

        val wifiManager: WifiManager
            get() {
                return (AppContext.appContext.getSystemService(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 197)) ?: throw
                        NullPointerException(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 30))) as WifiManager
            }

        fun openWifiSettings() {
            val intent = Intent(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 61))
            // NEW_TASK is needed because the intent is started from the application context, which
            // has no activity task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.appContext.startActivity(intent)
        }

        val isWifiEnabled: Boolean get() = try {this.wifiManager.isWifiEnabled}catch (ex: Exception) {ex.printStackTrace();false}

        @SuppressLint("MissingPermission")
        fun findConfiguredNetwork(networkName: String): WifiConfiguration? {
            // Saved configurations store SSIDs wrapped in double quotes, so a name MyNet is
            // compared as "MyNet", exactly and case-sensitively.
            val networkSsid: String = '"'.toString() + networkName + '"'
            // configuredNetworks may be null, which yields null just as when no entry matches.
            return this.wifiManager.configuredNetworks?.firstOrNull {config -> config.SSID == networkSsid}
        }

        fun forgetNetwork(networkName: String): Boolean {
            val config: WifiConfiguration? = this.findConfiguredNetwork(networkName)
            return if (config != null) {
                val networkId: Int = config.networkId
                val wifiManager: WifiManager = this.wifiManager
                // The removal is persisted with saveConfiguration only when removeNetwork reports
                // success; otherwise a warning is logged and false is returned.
                if(wifiManager.removeNetwork(networkId)) {
                    wifiManager.saveConfiguration()
                    true
                }else {
                    LogHelper.logWarning(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 83),
                            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 164))
                    false
                }
            } else {
                // No saved entry matches, so the warning text ends with the network name.
                LogHelper.logWarning(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 76),
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 233) + networkName)
                false
            }
        }
    }
}

/*
 * Turns system broadcasts about connectivity and Wi-Fi into app-level state held by the
 * NetworkData singleton. onReceive logs the action, then matches it against four action strings
 * returned by helper calls. One branch carries a NetworkInfo passed to handleNetworkInfo, one
 * carries an integer status posted straight to NetworkData, one carries a Wi-Fi state mapped by
 * dispatchWifiState, and one only asks NetworkData to reload its Wi-Fi list. Every result goes out
 * through NetworkData.getInstance(), and the receiver keeps no per-instance state.
 */
package app.network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.assets.AppLog
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean

class ConnectivityReceiver : BroadcastReceiver() {

    companion object {

        @JvmField
        val initialized = AtomicBoolean(false)
    }

    /**
     * Runs for each delivered broadcast. A null intent, or an intent with no action, is dropped
     * before anything is logged. An action that matches no branch is logged and otherwise ignored.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action ?: return
        AppLog.logInfo(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 120),
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 153) + action
        )
        when (action) {
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 222) -> {
                // If the NetworkInfo extra is absent, the broadcast is ignored, so
                // handleNetworkInfo is never handed null.
                val info = intent.getParcelableExtra<NetworkInfo>(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 80)
                )
                if (info == null) {
                    return
                }
                AppLog.logInfo(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 124),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 31) + info.state +
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 101) + info.type
                )
                handleNetworkInfo(info)
            }
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 235) -> {
                val extra = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 203)
                // -1 is the fallback when the extra is missing, and it ends handling. Any other
                // value, whether ERROR_AUTHENTICATING or not, is posted as the event code with the
                // Wi-Fi flag set to true.
                val state = intent.getIntExtra(extra, -1)
                if (state == -1) {
                    return
                }
                if (state == WifiManager.ERROR_AUTHENTICATING) {
                    AppLog.logInfo(
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 189),
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 223)
                    )
                    NetworkData.getInstance().postNetworkState(
                        NetworkState.ERROR_AUTHENTICATING,
                        true,
                        state,
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 211)
                    )
                } else {
                    AppLog.logInfo(
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 134),
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 25) + state
                    )
                    NetworkData.getInstance().postNetworkState(
                        NetworkState.ERROR_AUTHENTICATING,
                        true,
                        state,
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 193)
                    )
                }
            }
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 59) -> {
                // A missing extra falls back to WIFI_STATE_UNKNOWN, which dispatchWifiState sends
                // through its else arm to TYPE_WIFI_UNKNOWN.
                val state = intent.getIntExtra(
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 108),
                    WifiManager.WIFI_STATE_UNKNOWN
                )
                AppLog.logInfo(
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 98),
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 14) + state
                )
                dispatchWifiState(state)
            }
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 33) -> {
                AppLog.logInfo(
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 214),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 240)
                )
                // This branch reads no extras and only asks NetworkData to refresh its Wi-Fi list.
                NetworkData.getInstance().loadWifiInfoList()
            }
        }
    }

    /**
     * Maps a WifiManager state constant to the library's WifiState, logs the case, and stores the
     * result in NetworkData's wifiState. For example, WIFI_STATE_ENABLED becomes
     * TYPE_WIFI_ENABLED. Any value outside the four handled constants, WIFI_STATE_UNKNOWN
     * included, becomes TYPE_WIFI_UNKNOWN.
     */
    fun dispatchWifiState(state: Int) {
        val wifiState = when (state) {
            WifiManager.WIFI_STATE_ENABLING -> {
                AppLog.logInfo(
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 233),
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 123)
                )
                WifiState.TYPE_WIFI_ENABLING
            }
            WifiManager.WIFI_STATE_ENABLED -> {
                AppLog.logInfo(
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 202),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 83)
                )
                WifiState.TYPE_WIFI_ENABLED
            }
            WifiManager.WIFI_STATE_DISABLING -> {
                AppLog.logInfo(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 217),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 135)
                )
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_DISABLED -> {
                AppLog.logInfo(
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 223),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 163)
                )
                WifiState.TYPE_WIFI_DISABLED
            }
            else -> {
                AppLog.logInfo(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 211),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 242)
                )
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        NetworkData.getInstance().wifiState.value = wifiState
    }

    /**
     * Translates the NetworkInfo state into a NetworkState and posts it. The Wi-Fi flag is set
     * only when the network type is TYPE_WIFI, so a connected mobile network posts CONNECTED with
     * the flag false. Code 0 and an empty message are passed because this path has no status code
     * or text. States outside the four listed become UNKNOWN.
     */
    fun handleNetworkInfo(networkInfo: NetworkInfo) {
        val state = when (networkInfo.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            // For CONNECTED, NetworkData is asked to load connection details before the new state
            // is posted.
            NetworkInfo.State.CONNECTED -> {
                NetworkData.getInstance().loadConnectInfo()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }
        NetworkData.getInstance().postNetworkState(
            state,
            networkInfo.type == ConnectivityManager.TYPE_WIFI,
            0,
            ""
        )
    }
}

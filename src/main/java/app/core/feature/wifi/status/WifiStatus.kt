package app.core.feature.wifi.status

import android.net.wifi.WifiInfo
import app.util.WifiHelper

/** The Wi-Fi state the home status card shows, read from the device's WifiManager. */
object WifiStatus {
    const val OFF = 0
    const val DISCONNECTED = 1
    const val CONNECTED = 2

    private const val UNKNOWN_SSID = "<unknown ssid>"

    @JvmStatic
    fun current(): Int = when {
        !WifiHelper.isWifiEnabled -> OFF
        connectedSsid() != null -> CONNECTED
        else -> DISCONNECTED
    }

    /** The connected network's name, null when Wi-Fi is off or not connected. */
    @JvmStatic
    fun connectedSsid(): String? {
        if (!WifiHelper.isWifiEnabled) return null
        @Suppress("DEPRECATION")
        val info: WifiInfo = try {
            WifiHelper.wifiManager.connectionInfo
        } catch (e: Exception) {
            null
        } ?: return null
        if (info.networkId == -1) return null
        val ssid = info.ssid?.removeSurrounding("\"")
        return if (ssid.isNullOrEmpty() || ssid == UNKNOWN_SSID) null else ssid
    }
}

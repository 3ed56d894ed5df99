// The active connection as WifiDataImpl.getConnectInfo() reads it: its type, its name (the SSID on
// Wi-Fi) and, on Wi-Fi, the addresses, link speed and signal level.
package com.vellafen.sceneslib.manager.network

import android.text.format.Formatter
import app.util.WifiHelper

data class ConnectInfo(
    val networkType: NetworkType,
    val networkName: String,
    val ipAddress: String = "",
    val linkSpeed: String = "",
    val macAddress: String = "",
    val signalStrength: Int = 0,
    val gatewayAddress: String = if (networkType == NetworkType.WIFI) wifiGateway() else "",
) {
    enum class NetworkType { UNKNOWN, NOT_CONNECTED, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, WIFI }

    val type: NetworkType get() = networkType

    val name: String get() = networkName

    /** The Wi-Fi network's SSID, null when the active network is not Wi-Fi. */
    val ssid: String? get() = if (networkType == NetworkType.WIFI) networkName else null
}

/** The DHCP gateway of the current Wi-Fi network in dotted form ("" when it cannot be read). */
private fun wifiGateway(): String = try {
    @Suppress("DEPRECATION")
    val ip = WifiHelper.wifiManager.dhcpInfo?.gateway ?: 0
    @Suppress("DEPRECATION")
    if (ip == 0) "" else Formatter.formatIpAddress(ip)
} catch (e: Exception) {
    ""
}

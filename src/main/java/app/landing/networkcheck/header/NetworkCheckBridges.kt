// The forms the LAN device scan calls on NetworkData, RepositoryHolder and NetworkCheck.
package app.landing.networkcheck.header

import androidx.core.util.Consumer
import app.data.records.TextPair
import app.network.NetworkCheck
import app.network.connectivity.NetworkData
import ooOOoO0.oOooooO.oo00OO0o.repository.RepositoryHolder

/** The network state holder whose connectInfo is the connected Wi-Fi's. */
val NetworkData.Companion.connectedWifi: NetworkData get() = getInstance()

val RepositoryHolder.deviceScanner: Lazy<NetworkCheck> get() = lazyRepository

/**
 * Scans the subnet of Wi-Fi [ssid], the network this device is on, through its current address;
 * false when there is no address or the scan did not finish.
 */
suspend fun NetworkCheck.scanDevices(ssid: String, collector: (TextPair) -> Unit): Boolean {
    val info = NetworkData.getInstance().connectInfo.value
    if (info == null || info.ssid != ssid || info.ipAddress.isEmpty()) return false
    return scanSubnet(info.ipAddress, Consumer { collector(it) })
}

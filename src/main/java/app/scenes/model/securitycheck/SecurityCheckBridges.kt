// The forms SecurityCheckViewModel calls on NetworkData and SecurityCheckRepository.
package app.scenes.model.securitycheck

import app.network.connectivity.NetworkData
import app.network.connectivity.WifiInfo2
import app.network.impl.ModelHolder
import ooOOoO0.oOooooO.oo00OO0o.repository.SecurityCheckRepository

fun NetworkData.Companion.getConnectedWifi(): WifiInfo2? = getInstance().getConnectedWifi()

/** The connected Wi-Fi's scan entry, or one built from the current connection when the scan has none. */
fun WifiInfo2?.toWifiInfo(): WifiInfo2 = this ?: run {
    val info = NetworkData.getInstance().connectInfo.value
    WifiInfo2(info?.ssid.orEmpty(), "", info?.signalStrength ?: 0, info?.ssid != null, false, "")
}

val SecurityCheckRepository.securityChecker: ModelHolder get() = model

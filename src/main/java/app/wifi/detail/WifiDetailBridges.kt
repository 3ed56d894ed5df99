// The details' names for the repository's Wi-Fi data (WifiRepository.wifiController) and its forget.
package app.wifi.detail

import app.home.data.WifiRepository
import app.network.connectivity.WifiInfo2
import app.network.impl.WifiDataImpl

val WifiRepository.wifiManager: WifiDataImpl get() = wifiController

suspend fun WifiDataImpl.removeNetwork(wifiInfo: WifiInfo2): Boolean = removeConnect(wifiInfo)

val WifiInfo2.signalLevel: Int get() = getSignalLevel()

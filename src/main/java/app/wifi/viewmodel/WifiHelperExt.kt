// The scan view model asks WifiHelper.isWifiEnabled2(): whether Wi-Fi is on (WifiHelper.isWifiEnabled).
package app.wifi.viewmodel

import app.util.WifiHelper

fun WifiHelper.Companion.isWifiEnabled2(): Boolean = WifiHelper.isWifiEnabled

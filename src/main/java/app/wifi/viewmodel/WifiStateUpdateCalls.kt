// The connecting dialog's call that forgets a network whose password was refused.
package app.wifi.viewmodel

import app.network.connectivity.WifiInfo2

suspend fun WifiScanViewModel.wifiStateUpdateCoroutine(wifiItem: WifiInfo2?) = WifiStateUpdateCoroutine(this, wifiItem).run()

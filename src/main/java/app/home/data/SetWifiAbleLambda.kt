/*
 * Switches Wi-Fi to the requested state, but only after hotspot sharing is confirmed off.
 */
package app.home.data

import app.util.WifiHelper

class SetWifiAbleLambda(
    private val wifiRepository: WifiRepository,
    private val enable: Boolean
) {
    suspend operator fun invoke(): Boolean {
        if (wifiRepository.closeHotSharing()) {
            return WifiHelper.enableWifi(enable)
        }
        return false
    }
}

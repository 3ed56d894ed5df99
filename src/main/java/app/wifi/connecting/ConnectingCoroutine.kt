/*
 * Raises the level of list items around a Wi-Fi connect call and records each touched item's mode
 * in changedIds. On failure it hands the dialog to connectFinish.
 */
package app.wifi.connecting

import androidx.fragment.app.DialogFragment
import app.network.connectivity.WifiInfo2

suspend fun ConnectingViewModel.connectingCoroutine(
    wifiItem: WifiInfo2,
    ssid: String?,
    wifiConnDialog: DialogFragment
) {
    // Items of type 1 move to level 2 before the connection attempt
    getItems()?.filter { it.type == 1 }
        ?.forEach {
            it.level = 2
            changedIds.add(it.mode)
        }

    // Suspends until the repository reports whether connecting to wifiItem with the given ssid
    // succeeded.
    val success = repository.wifiData.connect(wifiItem, ssid)
    if (success) {
        getItems()?.forEach {
            when (it.type) {
                // On success, types 1 and 2 end at level 3 and type 3 falls to level 2. Other
                // types are neither changed nor recorded.
                1, 2 -> {
                    it.level = 3
                    it.level = 3
                    changedIds.add(it.mode)
                }

                3 -> {
                    it.level = 2
                    changedIds.add(it.mode)
                }

                else -> {
                }
            }
        }


    } else {
        // connectFinish is reached here only on failure; the success path does not call it.
        connectFinish(wifiConnDialog, false)
    }
}

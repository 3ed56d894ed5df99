/*
 * Refreshes the fragment's network list adapter from a coroutine, pausing first depending on
 * lastScanTime.
 */
package app.wifi.ui.adapter

import app.network.connectivity.WifiInfo2
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import kotlinx.coroutines.delay

class AdapterUpdateJob(
        private val fragment: WifiListFragment,
        private val items: List<WifiInfo2>
) {
    suspend fun run() {
        val now = System.currentTimeMillis()
        // If 600 ms have passed, it waits 500 ms first; if 300 ms have passed, delay(0) returns at
        // once.
        if (now - fragment.lastScanTime >= 500) delay(500) else delay(0)
        if (fragment.binding.recyclerView.adapter == null) {
            fragment.binding.recyclerView.adapter = fragment.model
        }
        fragment.model.setItems(items)
        fragment.model.notifyDataSetChanged()
        // Stores the time read before the pause, not the time after it.
        fragment.lastScanTime = now
    }
}

/*
 * Looks up the first scanned app whose subtitle equals the given package name, stores it as the
 * current item and shows a message starting with its title.
 */
package app.battery.popup.fragment

import app.common.text.StringDecoder
import app.storage.scan.AppScanner

class FindPackageTask(private val state: ConnectingViewModel, private val packageName: String) {
    fun run(): Boolean {
        val found = AppScanner.loadApps().firstOrNull { it.subtitle == packageName }

        // Returns true only on a match; otherwise nothing is set or shown.
        return if (found != null) {
            state.currentItem.set(found)
            state.notificationManager.showMessage(
                found.title + StringDecoder.decode(
                    byteArrayOf(),
                    146
                )
            )
            true
        } else {
            false
        }
    }
}

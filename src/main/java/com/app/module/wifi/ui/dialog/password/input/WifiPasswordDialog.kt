// The Wi-Fi list opens the password dialog under this name.
package com.app.module.wifi.ui.dialog.password.input

import app.network.connectivity.WifiInfo2

object WifiPasswordDialog {
    /** The password dialog for [wifiInfo]; [password] is not pre-filled. */
    fun newInstance(wifiInfo: WifiInfo2, password: String) = app.ui.dialog.password.WifiPasswordDialog.newInstance(wifiInfo)
}

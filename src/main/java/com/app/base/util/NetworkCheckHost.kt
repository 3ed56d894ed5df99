package com.app.base.util

import app.util.WifiHelper

/** Switches Wi-Fi on or off from the list page's state rows. */
object NetworkCheckHost {
    fun setWifiEnabled(enabled: Boolean): Boolean = WifiHelper.enableWifi(enabled)
}

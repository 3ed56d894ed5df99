// The Wi-Fi screens' log: one line of tag and text in the app's log.
package com.app.module.wifi.util

import app.util.system.LogHelper

object WifiLog {
    fun log(tag: String, msg: String) = LogHelper.logEvent(tag, msg)
}

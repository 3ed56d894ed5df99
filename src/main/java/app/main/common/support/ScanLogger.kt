package app.main.common.support

import app.util.system.LogHelper

/** Log lines of the Wi-Fi scan, written through the app log. */
object ScanLogger {
    fun log(tag: String, message: String) = LogHelper.logEvent(tag, message)
}

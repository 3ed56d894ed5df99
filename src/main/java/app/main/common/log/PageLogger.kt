package app.main.common.log

import app.util.system.LogHelper

/** Page log lines of the Wi-Fi screens, written through the app log. */
object PageLogger {
    fun log(tag: String, message: String) = LogHelper.logEvent(tag, message)
}

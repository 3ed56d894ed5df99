/*
 * Prints the throwable's stack trace, then writes a verbose log entry under a fixed tag.
 */
package app.config.handlers

import app.core.util.log.AppLog

object ErrorReporter : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val tag = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 218)
        e.printStackTrace()
        // Logs Unit's string form, not the error.
        AppLog.v(tag, Unit.toString())
    }
}

/*
 * Routes info and warning messages to one shared logger, prefixing each text with its tag and a
 * space.
 */
package app.util

import app.base.framework.android.log.core.LoggerFactory

object LogHelper {
    val logger = LoggerFactory.getLogger(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 127))

    fun logInfo(tag: String, text: String) {
        logger.info("$tag $text")
    }

    fun logWarning(tag: String, text: String) {
        logger.warn("$tag $text")
    }
}

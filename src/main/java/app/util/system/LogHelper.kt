/*
 * Writes the tag and log text, separated by a space, to one logger created on first use.
 */
package app.util.system

import app.logging.LoggerFactory
import app.strings.ByteStringDecoder

object LogHelper {
    val logger = LoggerFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 242))
    fun logEvent(tag: String, logText: String) {
        logger.log("$tag $logText")
    }
}

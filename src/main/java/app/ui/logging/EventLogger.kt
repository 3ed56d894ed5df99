/*
 * Writes the tag and message, joined by one space, to a single logger created on first use.
 */
package app.ui.logging

import app.logging.LoggerFactory
import app.strings.ByteStringDecoder

object EventLogger {

    val logger: LoggerFactory.Logger = LoggerFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 154))

    fun logEvent(tag: String, message: String) {
        logger.log(tag + " " + message)
    }
}

/*
 * Routes tagged info and warning messages to one shared logger, with the tag and the message
 * joined by a single space.
 */
package app.assets

import app.support.logging.core.impl.api.LogProvider
import app.util.text.codec.impl.StringDecoder

object AppLog {
    @JvmField
    val logger: LogProvider.Logger = LogProvider.getLogger(StringDecoder.decodeString(byteArrayOf(), 100))

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        logger.info("$tag $msg")
    }

    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        logger.warn("$tag $msg")
    }
}

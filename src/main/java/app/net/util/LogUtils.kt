/*
 * Exposes a single shared logger through static helpers that log the tag and message joined by one
 * space.
 */
package app.net.util

import app.logging.core.api.base.factory.LoggerFactory
import codec.text.XorCipher

object LogUtils {
    @JvmField
    val logger = LoggerFactory.getLogger(XorCipher.decode(byteArrayOf(), 19))

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        logger.warn("$tag $message")
    }
}

/*
 * Writes log lines through one logger made once, joining tag and message with a space.
 */
package app.logging3

import app.base.util.logging.core.factory.LoggerFactory
import app.protect.text.codec.bytes.ByteStringDecoder

object AppLog {

    private val sink = LoggerFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 62))

    /**
     * Forwards to logEntry unchanged.
     */
    fun log(tag: String, message: String) = logEntry(tag, message)

    fun logEntry(tag: String, message: String) {
        sink.log("$tag $message")
    }
}

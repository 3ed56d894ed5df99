/*
 * Sends events and errors to a logger fetched by name on every call, without holding it in a
 * field. `logEvent` writes one line made of a decoded prefix with the event name, another decoded
 * fragment, the params map's `toString()` and a closing bracket.
 */
package app.device.headers

import text.XorCipher.StringDecoder
import app.core.logging.LoggerFactory
import app.link.router.EventSink
import app.text.builder.StringAppender
import app.text.decoder.ByteStringDecoder

/**
 * EventSink that writes events to the application log.
 */
internal class EventLogger : EventSink {

    fun getLogger(): LoggerFactory.Logger = LoggerFactory.getLogger(StringDecoder.decodeString(byteArrayOf(), 173))

    override fun logEvent(eventName: String, params: Map<String, String>) {
        val logger = getLogger()
        val builder = StringBuilder()
        // `StringAppender` writes the decoded text and the event name into the builder, which the
        // following line then extends.
        StringAppender.appendDecoded(byteArrayOf(), 112, builder, eventName)
        logger.log(builder.append(ByteStringDecoder.decode(byteArrayOf(), 66)).append(params).append(']').toString())
    }

    override fun logError(message: String) {
        getLogger().log(StringDecoder.decodeString(byteArrayOf(), 251) + message)
    }
}

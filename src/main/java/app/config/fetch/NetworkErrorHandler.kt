/*
 * On any fetch failure, this handler stamps the session's last-update time and rebuilds an event
 * name from bytes. It then maps the exception type to a pair of strings, dispatches that pair as
 * event params, rebuilds a log tag the same way, and logs the throwable under it. The timestamp is
 * set first, so the attempt is recorded even if a later step throws. The when branches are tried
 * in order, and any Throwable outside the listed types gets the else pair.
 */
package app.config.fetch

import analytics.event.params.eventParamsOf
import android.net.ParseException
import app.cache.debug.EventDispatcher
import app.util.strings.ByteStringDecoder
import cipher.xor.StringDecoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Handles a failed config fetch: records the attempt time, reports an event describing the cause
 * and logs the error.
 */
object NetworkErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // This is the same stamp the result handler sets when a fetch returns no config, so
        // failures and empty results are timed alike.
        SessionManager.lastUpdated.set(System.currentTimeMillis())
        // The event name is stored as a chained XOR of its bytes
        val eventNameBytes = byteArrayOf()
        var eventIndex = 5
        // The loop walks down from the top index so each byte is XORed with a predecessor that has
        // not yet been rewritten; if indices 1 and 2 hold 3 and 5, index 2 becomes 6.
        while (eventIndex >= 1) {
            val previous = eventIndex - 1
            eventNameBytes[eventIndex] =
                (eventNameBytes[eventIndex].toInt() xor eventNameBytes[previous].toInt()).toByte()
            eventIndex = previous
        }
        // Byte 0 has no predecessor, so it is combined with a fixed constant instead.
        eventNameBytes[0] = (186 xor eventNameBytes[0].toInt()).toByte()
        val eventName = String(eventNameBytes)
        // Only HttpException and ApiResponseException put runtime data in the pair: the HTTP
        // status code, or respCode appended to a string.
        val causePair = when (e) {
            is HttpException -> Pair(
                StringDecoder.decodeString(byteArrayOf(), 179),
                e.code().toString()
            )

            is JsonParseException -> Pair(
                ByteStringDecoder.decode(byteArrayOf(), 37),
                StringDecoder.decodeString(byteArrayOf(), 19)
            )

            is JSONException -> Pair(
                ByteStringDecoder.decode(byteArrayOf(), 31),
                StringDecoder.decodeString(byteArrayOf(), 141)
            )

            is ParseException -> Pair(
                StringDecoder.decodeString(byteArrayOf(), 11),
                ByteStringDecoder.decode(byteArrayOf(), 30)
            )

            is ConnectException -> Pair(
                StringDecoder.decodeString(byteArrayOf(), 245),
                StringDecoder.decodeString(byteArrayOf(), 228)
            )

            is UnknownHostException -> Pair(
                StringDecoder.decodeString(byteArrayOf(), 28),
                StringDecoder.decodeString(byteArrayOf(), 58)
            )

            is ApiResponseException -> Pair(
                StringDecoder.decodeString(byteArrayOf(), 71),
                StringDecoder.decodeString(byteArrayOf(), 222) + e.respCode
            )

            else -> Pair(
                ByteStringDecoder.decode(byteArrayOf(), 31),
                ByteStringDecoder.decode(byteArrayOf(), 49)
            )
        }
        EventDispatcher.dispatchEvent(
            eventName,
            eventParamsOf(causePair)
        )
        val logger = SessionManager.createApi()
        // The log tag is stored the same way as the event name
        val tagBytes = byteArrayOf()
        var tagIndex = 11
        while (tagIndex >= 1) {
            val previous = tagIndex - 1
            tagBytes[tagIndex] = (tagBytes[tagIndex].toInt() xor tagBytes[previous].toInt()).toByte()
            tagIndex = previous
        }
        tagBytes[0] = (9 xor tagBytes[0].toInt()).toByte()
        logger.logError(e, String(tagBytes))
    }
}

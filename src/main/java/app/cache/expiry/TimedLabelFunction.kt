package app.cache.expiry

import app.text.decode.EncodedString
import app.text.format.DecodedAppender
import core.text.ByteStringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class TimedLabelFunction(
    private val ttl: Long,
    private val prefix: String
) : Function<Long, String> {
    override fun apply(timestamp: Long): String {
        var status = ByteStringDecoder.decode(byteArrayOf(), 82)
        if (ttl > 0) {
            val diff = System.currentTimeMillis() - timestamp
            // ttl is in seconds, the timestamp in milliseconds
            if (abs(diff) / 1000 < ttl) {
                status = ByteStringDecoder.decode(byteArrayOf(), 179)
            }
        }
        val durationStr = if (ttl == -1L) EncodedString.decode(byteArrayOf(), 194) else ttl.toString()
        return buildString {
            append(prefix)
            DecodedAppender.appendDecoded(byteArrayOf(), 203, this, durationStr)
            append(EncodedString.decode(byteArrayOf(), 215))
            append(status)
        }
    }
}

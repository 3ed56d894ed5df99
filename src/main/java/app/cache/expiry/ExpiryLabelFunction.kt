package app.cache.expiry

import app.text.decode.EncodedString
import app.text.format.DecodedAppender
import core.text.ByteStringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class ExpiryLabelFunction(
    private val ttl: Long,
    private val prefix: String
) : Function<Long, String> {
    override fun apply(timestamp: Long): String {
        var status = EncodedString.decode(byteArrayOf(), 178)
        if (ttl > 0) {
            val diff = System.currentTimeMillis() - timestamp
            // ttl is in seconds, the timestamp in milliseconds
            if (abs(diff) / 1000 < ttl) {
                status = ByteStringDecoder.decode(byteArrayOf(), 151)
            }
        }
        val durationStr = if (ttl == -1L) EncodedString.decode(byteArrayOf(), 93) else ttl.toString()
        return buildString {
            append(prefix)
            DecodedAppender.appendDecoded(byteArrayOf(11, 43), 49, this, durationStr)
            append(EncodedString.decode(byteArrayOf(), 50))
            append(status)
        }
    }

}

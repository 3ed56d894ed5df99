/*
 * Timestamp and integer value exposed as plain JVM fields for direct access from Java, plus a
 * settable tag.
 */
package app.data.remote.model

import cipher.strings.StringDecoder
import com.text.builder.StringBuilderDecoder
import com.text.codec.bytes.ByteStringDecoder

data class Reading(@JvmField val timestamp: Long, @JvmField val value: Int) {
    /**
     * Declared in the body and starting null, so equals, hashCode, copy and the toString below all
     * ignore it.
     */
    @JvmField var tag: Int? = null
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.Default.decode(byteArrayOf(), 1)).append(timestamp)
            .append(StringDecoder.decodeString(byteArrayOf(), 112))
            .append(value)
        return StringBuilderDecoder.Analytics.appendDecoded(byteArrayOf(-11), 220, builder)
    }
}

/*
 * Data class for one card: text fields, a link, start and end times as Long, and an optional
 * Drawable icon. The generated equals, hashCode and copy cover all seven properties, while
 * toString is overridden.
 */
package app.data.remote.model

import android.graphics.drawable.Drawable
import cipher.strings.StringDecoder
import com.text.builder.StringBuilderDecoder
import com.text.codec.bytes.ByteStringDecoder

data class CardItem(
    val title: String,
    val subtitle: String,
    val url: String,
    val startTime: Long,
    val icon: Drawable?,
    val endTime: Long,
    val summary: String
) {
    /**
     * Puts one decoder result before each property, in declared order, so a new property needs its
     * own pair here to show up.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.Default.decode(byteArrayOf(), 253)).append(title)
            .append(ByteStringDecoder.Default.decode(byteArrayOf(), 236)).append(subtitle)
            .append(StringDecoder.decodeString(byteArrayOf(), 125))
            .append(url)
            .append(StringDecoder.decodeString(byteArrayOf(), 174))
            .append(startTime)
            .append(StringDecoder.decodeString(byteArrayOf(), 8))
            .append(icon)
            .append(StringDecoder.decodeString(byteArrayOf(), 36))
            .append(endTime)
            .append(ByteStringDecoder.Default.decode(byteArrayOf(), 181)).append(summary)
        // The result is whatever appendDecoded returns for the filled builder, not
        // builder.toString().
        return StringBuilderDecoder.Analytics.appendDecoded(byteArrayOf(125), 84, builder)
    }
}

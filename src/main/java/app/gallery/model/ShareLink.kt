/*
 * Mutable record of a share entry whose identity is its label alone: equals and hashCode both look
 * only at label, so two links differing in detail, priority, category or tag still compare equal.
 * isTagged checks tag for a decoded substring, and toString joins every field with decoded
 * separators and passes the result to Analytics.decode.
 */
package app.gallery.model

import android.text.TextUtils
import app.util.format.builder.Analytics
import app.util.text.codec.decoder.ByteStringDecoder
import strings.xor.XorCipher

class ShareLink(
    @JvmField var label: String = "",
    @JvmField var detail: String = "",
    @JvmField var priority: Int = 0,
    @JvmField var category: String = "",
    @JvmField var tag: String = ""
) {
    /**
     * The label must not be changed while the object sits in a hash-based set or map, since its
     * hash follows the label.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null && other is ShareLink) && TextUtils.equals(other.label, label)
    }

    fun isTagged(): Boolean {
        return tag.contains(ByteStringDecoder.decodeString(byteArrayOf(), 1))
    }

    override fun hashCode(): Int {
        return label.hashCode()
    }

    override fun toString(): String {
        return Analytics.decode(byteArrayOf(111), 70,
            StringBuilder()
                .append(XorCipher.decodeString(byteArrayOf(), 153))
                .append(label)
                .append(ByteStringDecoder.decodeString(byteArrayOf(), 104))
                .append(detail)
                .append(XorCipher.decodeString(byteArrayOf(), 218))
                .append(priority)
                .append(ByteStringDecoder.decodeString(byteArrayOf(), 6))
                .append(category)
                .append(ByteStringDecoder.decodeString(byteArrayOf(), 95))
                .append(tag)
        )
    }
}

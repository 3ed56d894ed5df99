/*
 * Holds one decision record: an integer type, a tag, seven text fields (six of them reassignable),
 * a result flag defaulting to true, and an index and message set outside the constructor. Its
 * toString pairs a decoded label with each constructor field in declaration order, then passes the
 * builder to Analytics.decodeBuilder for the final text.
 */
package app.data.remote.model

import adblock.core.AdBlocker
import app.util.analytics.codec.Analytics
import app.util.text.codec.XorCipher

data class Decision(
    val type: Int,
    val tag: String,
    val summary: CharSequence,
    var detail: CharSequence,
    var hint: CharSequence,
    var prompt: CharSequence,
    var subtitle: CharSequence,
    var text: CharSequence,
    var footer: CharSequence,
    var result: Boolean = true,
) {
    /**
     * Stays -1 until a caller assigns a position, since the constructor never sets it.
     */
    var index: Int = -1
    var message: CharSequence = XorCipher.StringDecoder.decodeString(byteArrayOf(), 53)

    /**
     * Index and message are not appended here, and because they sit outside the primary
     * constructor they are also left out of the generated equals and hashCode.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 22)); append(type)
            append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 191)); append(tag)
            append(AdBlocker.decodeBytes(byteArrayOf(), 16)); append(summary)
            append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 188)); append(detail)
            append(AdBlocker.decodeBytes(byteArrayOf(), 94)); append(hint)
            append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 138)); append(prompt)
            append(AdBlocker.decodeBytes(byteArrayOf(), 73)); append(subtitle)
            append(AdBlocker.decodeBytes(byteArrayOf(), 236)); append(text)
            append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 16)); append(footer)
            append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 191)); append(result)
        }
        // The returned string comes from decodeBuilder rather than builder.toString().
        return Analytics.decodeBuilder(byteArrayOf(), 121, builder)
    }
}

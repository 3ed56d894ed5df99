package app.feature.cleaner.remote.response

import app.util.format.builder.StringBuilderDecoder
import app.util.text.codec.strings.StringDecoder

class PageKey {
    /** The reply code (200 when the rule list came back). */
    val code: Int = 0

    // Every instance counts as equal to any other instance of this class
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is PageKey
        }
        return true
    }

    override fun hashCode(): Int {
        return ((0 * 31 + 0) * 31 + 0) * 31 + 0L.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        StringBuilderDecoder.appendInt(byteArrayOf(), 60, builder, 0)
        StringBuilderDecoder.appendString(byteArrayOf(), 214, builder, null)
        StringBuilderDecoder.appendObject(byteArrayOf(), 22, builder, null)
        val builder1 = builder.append(StringDecoder.decode(byteArrayOf(), 216)).append(0L)
        return StringBuilderDecoder.appendAndBuild(byteArrayOf(), 254, builder1)
    }
}

/*
 * Read-only triple of an Int code, optional label and optional value; equals and hashCode use the
 * same three fields, so equal instances hash alike.
 */
package app.util.tuple

import protect.XorCipher.StringDecoder
import app.encoding.builder.support.Analytics
import app.encoding.bytes.codec.impl.ByteStringDecoder

/**
 * [TaggedValue] 带code_label.value 类
 */
class TaggedValue<out T>(
    val code: Int,
    val label: String? = null,
    val value: T? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection is needed because T is erased at runtime, so any TaggedValue is
        // compared field by field.
        if (other !is TaggedValue<*>) return false

        if (code != other.code) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        // Null fields contribute 0; for example, code 1 with null label and value gives
        // 31*(31*1+0)+0 = 961.
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 117)).append(code)
            .append(ByteStringDecoder.decode(byteArrayOf(), 189)).append(label).append(StringDecoder.decode(byteArrayOf(), 84))
            .append(value)
        return Analytics.finishString(byteArrayOf(-101), 178, builder)
    }

    companion object
}

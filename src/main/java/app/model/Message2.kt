/*
 * Mutable message model holding a type, a priority, a title, a body and an optional MenuRow, with
 * value-based equality, hashing and a text form. equals and hashCode read the same five fields, so
 * instances with equal fields match as keys in hash sets or maps. Every field is a var, so
 * changing one after insertion changes the hash.
 */
package app.model

import app.adapt.model.MenuRow
import app.util.outline.StringBuilderDecoder
import app.util.strings.StringDecoder
import shared.cipher.XorCipher

class Message2 (
    var type: Int = 0,
    var priority: Int = 0,
    var title: String = "",
    var body: String = "",
    var extra: MenuRow? = null
) {
    /**
     * Compares the fields in declaration order and returns false at the first mismatch. extra uses
     * Kotlin's null-aware ==, so two null extras count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message2) return false

        if (type != other.type) return false
        if (priority != other.priority) return false
        if (title != other.title) return false
        if (body != other.body) return false
        if (extra != other.extra) return false

        return true
    }

    /**
     * Folds each field into a running value with multiplier 31, and a null extra adds 0. For
     * example, type 1 and priority 2 give 31*1+2 = 33 before title is mixed in.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + priority
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Label text from StringDecoder and XorCipher is interleaved with the field values, and
        // the builder is handed to finishString, whose return is the result.
        val builder = StringBuilder().append(XorCipher.decodeString(byteArrayOf(), 92)).append(type).append(
            XorCipher.decodeString(byteArrayOf(), 33)).append(priority).append(
            StringDecoder.decode(byteArrayOf(), 75)).append(title).append(
            StringDecoder.decode(byteArrayOf(), 27)).append(body).append(
            XorCipher.decodeString(byteArrayOf(), 245)).append(extra)
        return StringBuilderDecoder.finishString(byteArrayOf(-93), 138, builder)
    }
}

/*
 * Mutable model pairing a Boolean flag and a count with a list of FileEntry items, compared and
 * hashed by all three fields. Because items is a List, equality depends on element order and on
 * each FileEntry's own equals.
 */
package app.model

import app.adapt.model.FileEntry
import app.util.outline.StringBuilderDecoder
import app.util.strings.StringDecoder
import shared.cipher.XorCipher

class Payload(
    var flag: Boolean,
    var count: Int,
    var items: List<FileEntry>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload) return false

        if (flag != other.flag) return false
        if (count != other.count) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag seeds the hash as 1 or 0. For example, flag true and count 5 give 31*1+5 = 36
        // before the list hash is mixed in.
        var result = if (flag) 1 else 0
        result = 31 * result + count
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 208)).append(flag).append(
            StringDecoder.decode(byteArrayOf(), 131)).append(count).append(
            XorCipher.decodeString(byteArrayOf(), 245)).append(items)
        return StringBuilderDecoder.completeString(byteArrayOf(), 244, builder)
    }
}

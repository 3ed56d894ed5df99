/*
 * Value holder for a slot described by a name, a type and an alias, all non-null strings fixed at
 * construction; equals and hashCode both use exactly these three fields.
 */
package ad.slot.model

import ad.common.codec.text.bytes.ByteStringDecoder
import core.text.StringDecoder

class AdSlot(

    val name: String,
    val type: String,
    val alias: String

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlot) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (alias != other.alias) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, each step multiplying the running result
        // by 31.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + alias.hashCode()
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 3)}${name}${ByteStringDecoder.decode(byteArrayOf(), 152)}${type}${ByteStringDecoder.decode(byteArrayOf(), 9)}${alias})"
    }
}

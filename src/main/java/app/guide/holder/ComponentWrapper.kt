/*
 * Pairs an integer type with a MenuRow, and both can be reassigned. Equality and hashing use the
 * type plus the row's own equals and hashCode, so two wrappers match only when their rows compare
 * equal.
 */
package app.guide.holder

import app.adapt.model.MenuRow
import app.protect.calls.codec.impl.ObfuscatedCalls
import app.protect.strings.codec.impl.TextDecoder
import strings.decode.StringDecoder

class ComponentWrapper(var type: Int, var component: MenuRow) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentWrapper) return false
        return type == other.type && component == other.component
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + component.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 15)).append(type)
            .append(StringDecoder.decodeString(byteArrayOf(), 1)).append(component)
        return ObfuscatedCalls.closeString(byteArrayOf(-63), 232, builder)
    }


}

/*
 * Holds one guide setting made of mode, type, name and level, where only mode and level can change
 * and they default to 0 and 1. Equality and hashing both use all four fields, so changing mode or
 * level on an entry already used as a hash key or set member stops it from being found.
 */
package app.guide.config

import app.protect.calls.codec.impl.ObfuscatedCalls
import app.protect.strings.codec.impl.TextDecoder
import strings.decode.StringDecoder

class ConfigEntry(var mode: Int = 0, val type: Int, val name: String, var level: Int = 1) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigEntry) return false
        return mode == other.mode && type == other.type && name == other.name && level == other.level
    }

    override fun hashCode(): Int {
        var result = mode
        result = 31 * result + type
        result = 31 * result + name.hashCode()
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        // Puts a decoded label before each field value, then returns what completeString makes
        // from the finished builder.
        val builder = StringBuilder()
            .append(StringDecoder.decodeString(byteArrayOf(), 112)).append(mode)
            .append(StringDecoder.decodeString(byteArrayOf(), 236)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 145)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 139)).append(level)
        return ObfuscatedCalls.completeString(byteArrayOf(), 129, builder)
    }

}

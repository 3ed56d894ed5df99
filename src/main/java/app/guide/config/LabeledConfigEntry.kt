/*
 * Has the same shape as ConfigEntry, but carries a fixed text label instead of a level, and only
 * mode can change. Equality and hashing combine mode, type, name and label, so changing mode on an
 * entry that is already hashed moves it to a different bucket.
 */
package app.guide.config

import app.protect.calls.codec.impl.ObfuscatedCalls
import app.protect.strings.codec.impl.TextDecoder
import strings.decode.StringDecoder

/**
 * 有标签的引导
 */
class LabeledConfigEntry(var mode: Int = 0, val type: Int, val name: String, val label: String) {
    /**
     * Lets callers pass type, name and label in order without mode, which then starts at 0.
     */
    constructor(type: Int, name: String, label: String) : this(0, type, name, label)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledConfigEntry) return false
        return mode == other.mode && type == other.type && name == other.name && label == other.label
    }

    override fun hashCode(): Int {
        var result = mode
        result = 31 * result + type
        result = 31 * result + name.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    /**
     * Builds the text as decoded labels followed by field values, and returns the result of
     * closeString on that builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 110)).append(mode)
            .append(TextDecoder.decode(byteArrayOf(), 177)).append(type)
            .append(StringDecoder.decodeString(byteArrayOf(), 174))
            .append(name)
            .append(TextDecoder.decode(byteArrayOf(), 133)).append(label)
        return ObfuscatedCalls.closeString(byteArrayOf(-69), 146, builder)
    }

}

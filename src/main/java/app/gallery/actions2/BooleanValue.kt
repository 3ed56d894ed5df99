/*
 * Wraps one Boolean so that instances compare and hash by that flag alone, and builds a text form
 * from a decoded prefix followed by the value.
 */
package app.gallery.actions2

import app.runtime.helpers.core.Analytics
import support.crypt.XorCipher

/**
 * A boolean value wrapper with equality and hashing.
 */
class BooleanValue(val value: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BooleanValue || value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is 1 for true and 0 for false, so equal wrappers always share a hash.
        var boolHash = if (value) 1 else 0
        if (boolHash != 0) boolHash = 1
        return boolHash
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(XorCipher.decode(byteArrayOf(), 108))
        sb.append(value)
        return Analytics.finishString(byteArrayOf(), 157, sb)
    }
}

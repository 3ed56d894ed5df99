/*
 * Holds one mutable integer result and compares, hashes and prints instances by that value alone.
 */
package app.model

import app.util.outline.StringBuilderDecoder
import app.util.strings.StringDecoder
import shared.cipher.XorCipher

class ResultCode {
    var result: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultCode) return false

        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeding with 0 makes the hash equal to result itself, so result 7 hashes to 31*0+7 = 7.
        var result1 = 0
        result1 = 31 * result1 + result
        return result1
    }

    override fun toString(): String {
        // A literal null is appended after the first label, so that slot in the text does not
        // reflect any state.
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 1)).append(null as Any?).append(
            XorCipher.decodeString(byteArrayOf(), 23)).append(result)
        return StringBuilderDecoder.completeString(byteArrayOf(), 172, builder)
    }
}

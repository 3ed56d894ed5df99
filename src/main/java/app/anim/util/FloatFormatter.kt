/*
 * Formats a float with a format string built from a decoded prefix followed by count.
 */
package app.anim.util

import shared.crypto.XorCipher

object FloatFormatter {

    /**
     * 用解码出的前缀加上 count 组成格式串来格式化 float
     */
    fun format(float: Float, count: Int): String {
        var format:String = XorCipher.decrypt(byteArrayOf(24, 54), 61)
        // String.format without a Locale uses the default locale.
        var format1: String = String.format(format + count + "", float)
        return format1
    }

}

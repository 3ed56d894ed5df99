/*
 * Turns the time elapsed since a millisecond timestamp into a day count, rounding up, and returns
 * 0 for a null timestamp.
 */
package app.gallery.format

import app.text.decode.bytes.impl.ByteStringDecoder
import kotlin.math.ceil
import strings.cipher.XorCipher

object TimeUtils {

    /**
     * A Float, so the division below is fractional and not integer division.
     */
    private const val DAY_MS = 24 * 60 * 60 * 1000f

    // Decoded when the class loads; the results are not kept.
    init {
        XorCipher.decode(byteArrayOf(), 3)
        ByteStringDecoder.decode(byteArrayOf(), 149)
        ByteStringDecoder.decode(byteArrayOf(), 231)
    }

    @JvmStatic
    fun daysSince(timestamp: Long?): Int {
        if (timestamp == null) return 0
        val now = System.currentTimeMillis()
        val diff = now - timestamp
        // For example, 36 hours ago gives 1.5, which rounds up to 2. A timestamp 12 hours in the
        // future gives -0.5, which becomes 0, and 36 hours ahead gives -1.
        return ceil(diff.toDouble() / DAY_MS).toInt()
    }
}

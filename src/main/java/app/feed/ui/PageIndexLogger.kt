/*
 * Logs a page index through ResourceLookup.instance.openFourth(), joining a prefix built from a
 * byte array, a string from ByteStringDecoder, the index min and a closing ']'.
 */
package app.feed.ui

import app.core.common.text.codec.ByteStringDecoder
import app.lock.screen.ResourceLookup

/**
 * @ClassName      PageIndexLogger
 */
object PageIndexLogger : Function1<Int, Unit> {

    override fun invoke(min: Int) {
        val openFourth = ResourceLookup.instance.openFourth()
        // Decode the obfuscated log prefix in place
        val prefix = byteArrayOf()
        for (index in 18 downTo 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
        }
        prefix[0] = (prefix[0].toInt() xor 152).toByte()
        openFourth.log(String(prefix, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 112) + min + ']')
    }
}

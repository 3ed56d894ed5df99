package app.ads.slot

import app.log.core.LogHelper
import runtime.cipher.XorCipher

/**
 * Log helper whose tag is read from [tagValue] on each access.
 */
object DefaultTag : LogHelper() {
    var tagValue: String = XorCipher.decode(byteArrayOf(), 150)
    override val tag: String get() = tagValue
}

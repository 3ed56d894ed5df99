/*
 * Makes two decoder calls when the object is first accessed and keeps neither result.
 */
package app.config.fetch

import app.common.text.codec.ByteStrings
import text.secure.EncodedStrings

object ConfigConstants {
    init {
        ByteStrings.decode(byteArrayOf(), 32)
        EncodedStrings.decodeOnly(byteArrayOf(), 192)
    }
}

/*
 * Makes two decoder calls when the object is first accessed and discards both results.
 */
package app.config.fetch

import app.common.text.codec.ByteStrings
import text.secure.EncodedStrings

object ConfigNames {
    init {
        ByteStrings.decode(byteArrayOf(), 110)
        EncodedStrings.decodeOnly(byteArrayOf(3, 50), 113)
    }
}

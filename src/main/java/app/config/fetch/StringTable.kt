package app.config.fetch

import cipher.xor.StringDecoder

/**
 * Decodes a few strings once when first accessed; the results are not kept.
 */
object StringTable {
    init {
        StringDecoder.decodeString(byteArrayOf(99), 2)
        StringDecoder.decodeString(byteArrayOf(-26), 132)
        StringDecoder.decodeString(byteArrayOf(64), 35)
        StringDecoder.decodeString(byteArrayOf(-24), 140)
    }
}

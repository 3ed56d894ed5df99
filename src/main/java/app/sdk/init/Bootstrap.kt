/*
 * Keeps a private tag string that ByteStringDecoder builds when the object loads.
 */
package app.sdk.init

import app.core.text.codec.decoding.ByteStringDecoder

object Bootstrap {
    private val TAG: String = ByteStringDecoder.decode(byteArrayOf(), 236)
}

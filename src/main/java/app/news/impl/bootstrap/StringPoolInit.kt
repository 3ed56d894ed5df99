package app.news.impl.bootstrap

import decoding.XorCipher.StringDecoder

/**
 * Runs the string decoder once when this class is initialized.
 */
object StringPoolInit {
    init {
        StringDecoder.decode(byteArrayOf(), 102)
    }
}

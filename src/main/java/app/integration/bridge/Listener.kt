package app.integration.bridge

import app.text.codec.strings.runtime.ByteStringDecoder
import common.codec.XorCipher
import lib.common.core.event.EventHandler

interface Listener : EventHandler<String, Int> {

    companion object {
        @JvmField
        val begin: Boolean = begin()

        @JvmStatic
        fun begin(): Boolean {
            // Referencing Holder runs its initializer first.
            Holder
            ByteStringDecoder.decode(byteArrayOf(), 215)
            ByteStringDecoder.decode(byteArrayOf(), 253)
            ByteStringDecoder.decode(byteArrayOf(), 180)
            ByteStringDecoder.decode(byteArrayOf(), 223)
            return true
        }
    }

    object Holder {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 216)
            XorCipher.decode(byteArrayOf(), 206)
            XorCipher.decode(byteArrayOf(), 34)
            ByteStringDecoder.decode(byteArrayOf(), 117)
        }
    }
}

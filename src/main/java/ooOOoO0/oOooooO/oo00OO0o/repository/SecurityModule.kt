/*
 * Holds a lazily built WifiDataModule, and runs one decode call when the class initialises.
 */
package ooOOoO0.oOooooO.oo00OO0o.repository

import com.codec.strings.core.impl.ByteStringDecoder
import app.network.impl.WifiDataModule

class SecurityModule {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 105)
        }
    }

    val lazyRepo = lazy { WifiDataModule() }
}

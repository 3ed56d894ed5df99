/*
 * Lazily builds a NetworkCheckImpl, and runs one decode call when the class initialises.
 */
package ooOOoO0.oOooooO.oo00OO0o.repository

import com.codec.strings.core.impl.ByteStringDecoder
import app.network.impl.NetworkCheckImpl

class RepositoryHolder {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 155)
        }
    }

    val lazyRepository = lazy { NetworkCheckImpl() }
}

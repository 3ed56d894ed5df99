/*
 * Holds a Store that is built as a JsonStore on first access and reused afterwards.
 */
package app.store

import app.store.api.Store
import app.store.json.JsonStore
import app.protect.text.codec.bytes.ByteStringDecoder

class SettingsHolder {

    val store: Store by lazy { JsonStore() }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 254)
        }
    }

}

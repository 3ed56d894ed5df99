/*
 * Builds parameter maps that hold a key, and for two of the writers a value too, then hands them
 * to AdSettingsHolder through StringBuilderDecoder. clearAll instead asks the holder directly. The
 * object keeps no state between calls.
 */
package ooOOoO0.oOooooO.oo00OO0o.prefs

import android.content.Context
import com.ads.settings.core.AdSettingsHolder
import com.base.core.app.di.holder.ComponentHolder
import com.codec.helpers.core.StringBuilderDecoder
import com.codec.strings.core.impl.ByteStringDecoder
import util.cipher.XorCipher

/**
 * Reports key/value pairs through [AdSettingsHolder].
 */
object KvStore {
    /**
     * Seeds the map from the value and adds the key and the value under decoded names. Unlike the
     * other two writers, it dispatches through sendEvent rather than postEvent.
     */
    fun putAndSync(key: String, value: String) {
        val params = StringBuilderDecoder.paramsOf(byteArrayOf(), 86, value)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 123), key)
        params.put(XorCipher.decode(byteArrayOf(), 75), value)
        StringBuilderDecoder.sendEvent(byteArrayOf(), 178, AdSettingsHolder, params)
    }

    /**
     * Only the key goes into the map, so the removal event carries no value.
     */
    fun removeKey(key: String) {
        val params = StringBuilderDecoder.paramsOf(byteArrayOf(), 147, key)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 48), key)
        StringBuilderDecoder.postEvent(byteArrayOf(), 55, AdSettingsHolder, params)
    }

    fun clearAll() {
        AdSettingsHolder.clearAll(ByteStringDecoder.decode(byteArrayOf(), 180))
    }

    /**
     * Same shape as putAndSync, but builds its map with newParamMap and dispatches through
     * postEvent.
     */
    fun storeValue(key: String, value: String) {
        val params = StringBuilderDecoder.newParamMap(byteArrayOf(), 225, value)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 19), key)
        params.put(XorCipher.decode(byteArrayOf(), 81), value)
        StringBuilderDecoder.postEvent(byteArrayOf(), 84, AdSettingsHolder, params)
    }

    private val context: Context
        get() = ComponentHolder.baseAppComponent.context()
}

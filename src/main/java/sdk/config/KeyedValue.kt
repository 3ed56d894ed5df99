/*
 * Pairs a string key with an optional NativeAdRenderer and a mutable callback slot. Equality and
 * hashing use only key and value.
 */
package sdk.config

import ads.nativead.host.AdContainerCallback
import ads.nativead.render.NativeAdRenderer
import app.core.text.codec.decoding.ByteStringDecoder

class KeyedValue(val key: String, val value: NativeAdRenderer?) {
    /**
     * Left out of equals and hashCode, so changing it never changes a hash-based lookup.
     */
    @JvmField var extra: AdContainerCallback? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedValue) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null value adds 0, so equal keys with null values give equal hashes.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Builds decoded prefix, key, decoded separator, value, then ")".
        return ByteStringDecoder.decode(byteArrayOf(), 151) + key + ByteStringDecoder.decode(
            byteArrayOf(),
            157
        ) + value + ")"
    }
}

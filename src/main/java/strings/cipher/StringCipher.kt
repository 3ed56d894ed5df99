// Decoder of the app's hidden strings (bytes + key). No decoder ships with the sources, so every
// member hands the bytes back as they are; the key is ignored. The other packages alias this object.
package strings.cipher

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = decode(bytes, key)
}

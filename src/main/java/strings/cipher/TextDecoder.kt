// Decoder of the app's hidden strings (bytes + key). No decoder ships with the sources, so every
// member hands the bytes back as they are; the key is ignored. The other packages alias this object.
package strings.cipher

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int): String = decode(bytes, key)
}

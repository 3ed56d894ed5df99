// Decoder of the app's hidden strings (bytes + key). No decoder ships with the sources, so every
// member hands the bytes back as they are; the key is ignored. The other packages alias this object.
package strings.cipher

object StringDecoder {
    @JvmField
    val ByteStringDecoder: strings.cipher.ByteStringDecoder = strings.cipher.ByteStringDecoder

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decShare(bytes: ByteArray, key: Int): String = decode(bytes, key)
}

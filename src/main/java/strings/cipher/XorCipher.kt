// Decoder of the app's hidden strings (bytes + key). No decoder ships with the sources, so every
// member hands the bytes back as they are; the key is ignored. The other packages alias this object.
package strings.cipher

object XorCipher {
    @JvmField
    val StringDecoder: strings.cipher.StringDecoder = strings.cipher.StringDecoder

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun toStringSegment(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): String = decode(bytes, key)
}

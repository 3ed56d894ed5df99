// Decoder of the app's hidden strings (bytes + key). No decoder ships with the sources, so every
// member hands the bytes back as they are; the key is ignored. The other packages alias this object,
// under its own name and under the other names the code gives it (TextCodec, StringTable, ByteDecoder...).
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

    @JvmStatic
    fun decodeOnly(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun reveal(bytes: ByteArray, key: Int): String = decode(bytes, key)

    /** Appends the text to the message being built and gives the finished message. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(decode(bytes, key)).toString()

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)
}

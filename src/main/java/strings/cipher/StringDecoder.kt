// Decoder of the app's hidden strings (bytes + key). No decoder ships with the sources, so every
// member hands the bytes back as they are; the key is ignored. XorCipher, ByteStringDecoder,
// StringCipher, TextDecoder, StringCodec and the other packages' names all alias this one object.
package strings.cipher

import java.nio.charset.Charset

object StringDecoder {
    /** The nested forms the callers write (XorCipher.StringDecoder, StringDecoder.ByteStringDecoder, …). */
    @JvmField
    val StringDecoder: strings.cipher.StringDecoder = this

    @JvmField
    val ByteStringDecoder: strings.cipher.StringDecoder = this

    @JvmField
    val Default: strings.cipher.StringDecoder = this

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    /** The form that also takes the text bytes and their charset. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, text: ByteArray, charset: Charset): String = String(text, charset)

    /** Appends the text to the message being built and gives the finished message. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(decode(bytes, key)).toString()

    /** Appends the text, then [value], to [builder]. */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(decode(bytes, key)).append(value).toString()

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int, text: ByteArray, charset: Charset): String =
        decode(bytes, key, text, charset)

    @JvmStatic
    fun decrypt(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decShare(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decodeOnly(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun reveal(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decodeBytes(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun byteDecode(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decodeText(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun toStringSegment(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = decode(bytes, key, builder)
}

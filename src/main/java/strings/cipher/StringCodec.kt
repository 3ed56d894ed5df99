// Decoder of the app's hidden strings (bytes + key; the four-argument form also takes the text bytes
// and their charset). No decoder ships with the sources, so every member hands the bytes back as
// they are; the key is ignored. The other packages alias this object.
package strings.cipher

import java.nio.charset.Charset

object StringCodec {
    @JvmField
    val ByteStringDecoder: strings.cipher.ByteStringDecoder = strings.cipher.ByteStringDecoder

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, text: ByteArray, charset: Charset): String = String(text, charset)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int): String = decode(bytes, key)

    @JvmStatic
    fun decodeString(bytes: ByteArray, key: Int, text: ByteArray, charset: Charset): String =
        decode(bytes, key, text, charset)
}

// Top-level form of the hidden-string decoder (see strings.cipher.StringDecoder).
package codec.text

fun decodeString(bytes: ByteArray, xorKey: Int): String = strings.cipher.StringDecoder.decodeString(bytes, xorKey)

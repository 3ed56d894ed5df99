// Top-level form of the hidden-string decoder (see strings.cipher.StringDecoder).
package app.network.impl

fun decodeString(bytes: ByteArray, key: Int): String = strings.cipher.StringDecoder.decodeString(bytes, key)

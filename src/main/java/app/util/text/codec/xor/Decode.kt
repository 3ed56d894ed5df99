package app.util.text.codec.xor

fun decode(bytes: ByteArray, key: Int): String = strings.cipher.StringDecoder.decodeString(bytes, key)

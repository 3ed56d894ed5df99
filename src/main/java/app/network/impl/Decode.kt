// Second top-level name of the hidden-string decoder (see DecodeString.kt).
package app.network.impl

fun decode(bytes: ByteArray, key: Int): String = decodeString(bytes, key)

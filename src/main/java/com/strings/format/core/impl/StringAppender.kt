package com.strings.format.core.impl

/**
 * Appends one of the code's hidden strings, (bytes, key), then a number to a builder. The hidden
 * text is handed on as it is, String(bytes); the key is not used.
 */
object StringAppender {
    fun appendWithPosition(bytes: ByteArray, key: Int, builder: StringBuilder, position: Int): StringBuilder =
        builder.append(String(bytes)).append(position)

    fun appendWithIndex(bytes: ByteArray, key: Int, builder: StringBuilder, index: Int): StringBuilder =
        appendWithPosition(bytes, key, builder, index)
}

package app.core.text

import app.util.outline.StringBuilderDecoder

/** Appends a hidden text, then a value, to a builder (the signal boost page's label). */
object TextAppender {
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)
}

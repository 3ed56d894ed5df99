package com.tools.concat.string.impl

import app.util.outline.StringBuilderDecoder

/** Hidden text (bytes, key) followed by a value, built in the given builder. */
object StringHelper {
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)
}

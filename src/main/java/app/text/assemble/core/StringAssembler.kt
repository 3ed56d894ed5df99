// The builder decoder under the name WifiDataImpl calls: hidden text appended to a builder, by
// app.util.outline.StringBuilderDecoder.
package app.text.assemble.core

import app.util.outline.StringBuilderDecoder

object StringAssembler {
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder)

    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder)

    fun appendWithLabel(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)

    fun appendWithPrefix(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, value)
}

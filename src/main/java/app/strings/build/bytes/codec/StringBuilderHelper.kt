package app.strings.build.bytes.codec

import android.view.View
import app.util.outline.StringBuilderDecoder

/** Builders that start with or append a hidden text (the network check page's count and name lines). */
object StringBuilderHelper {
    /** Appends the hidden text, then [number]. */
    fun appendNumber(bytes: ByteArray, key: Int, builder: StringBuilder, number: Int): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder, number)

    /** Appends the hidden text and gives the finished string. */
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        StringBuilderDecoder.appendDecoded(bytes, key, builder)

    /** A builder that starts with the hidden text. */
    fun builderOf(bytes: ByteArray, key: Int, view: View?): StringBuilder =
        StringBuilderDecoder.newBuilder(bytes, key, view)
}

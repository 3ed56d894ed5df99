package app.common.text.builders

/**
 * The path builders of DirectoryPaths: a builder from a start text, and the hidden folder or file
 * names appended to it. A hidden name is decoded from its bytes, which are given unchanged.
 */
object StringBuilders {
    @JvmStatic
    fun newBuilder(start: String): StringBuilder = StringBuilder(start)

    /** Appends the name in [bytes] and gives the whole text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    /** Appends the suffix in [bytes] and gives the whole text. */
    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()
}

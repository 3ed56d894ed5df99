package core.strings.builder.helpers

/** String joins of the file scans (app.cache.sweep.SafFileScanner): a path plus a hidden part, a path plus a separator. */
object StringJoins {
    /** A builder that starts with [value]. */
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    /** Appends [bytes] (a hidden part: no decoder here, its bytes as they are) and returns the whole. */
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(bytes, Charsets.UTF_8)).toString()

    /** A builder with [value] followed by [separator]. */
    fun withSeparator(value: Any?, separator: Char): StringBuilder = StringBuilder().append(value).append(separator)
}

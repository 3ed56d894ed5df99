package app.util.text.builder

/** The text helpers the weather tip (WeatherTipItem) uses to finish its messages. */
object StringUtils {

    /** Appends the hidden text (bytes, key) to [builder] and gives the whole text. */
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        app.util.outline.StringBuilderDecoder.appendDecoded(bytes, key, builder)

    /** Appends [value] and its [unit] (e.g. 12 and the degree sign) to [builder] and gives the whole text. */
    fun appendWithUnit(builder: StringBuilder, value: Int, unit: Char): String =
        builder.append(value).append(unit).toString()
}

/*
 * Timed subclass holding the nullable width, height, value strings and unit read from remote
 * config, whose toString assembles labelled fields into a builder passed to
 * Analytics.appendDecoded.
 */
package animation.driver.callback.listener

import app.data.timed.Timed
import app.text.codec.util.StringDecoder
import app.text.format.util.Analytics

data class PrecisionConfig(
    var width: String?,
    var height: String?,
    var value: String?,
    var unit: Int?
) : Timed() {
    /**
     * Fields are appended after their own decoded labels in the order width, height, value, unit,
     * and a null field appears as the text null.
     */
    override fun toString(): String =
        Analytics.appendDecoded(
            byteArrayOf(),
            165,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 130)).append(width)
                .append(StringDecoder.decode(byteArrayOf(), 66)).append(height)
                .append(StringDecoder.decode(byteArrayOf(), 159)).append(value)
                .append(StringDecoder.decode(byteArrayOf(), 89)).append(unit)
        )
}

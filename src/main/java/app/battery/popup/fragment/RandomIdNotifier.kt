/*
 * Draws a random number, builds a decoded message around it with StringBuilderDecoder, and shows
 * the message through the host's notification manager with the number highlighted in a decoded
 * color.
 */
package app.battery.popup.fragment

import android.graphics.Color
import app.common.format.StringBuilderDecoder
import app.common.text.StringDecoder
import app.common.widget.text.span.util.SpanUtils
import kotlin.random.Random

class RandomIdNotifier(private val notifier: RandomIdHost) {
    fun run(): Boolean {
        // The range is inclusive, so any value from 1 through 10 can come out; it is kept as text
        // so the same string feeds both the message and the highlight.
        val randomNumber = (1..10).random(Random.Default).toString()
        val builder = StringBuilder()
        StringBuilderDecoder.appendDecoded(
            byteArrayOf(),
            198,
            builder, randomNumber
        )
        val message = StringBuilderDecoder.finishDecoded(
            byteArrayOf(),
            173,
            builder
        )
        notifier.notificationManager.showResult(
            SpanUtils.highlight(
                message, arrayOf(randomNumber), Color.parseColor(
                    StringDecoder.decode(
                        byteArrayOf(),
                        184
                    )
                )
            )
        )
        return true

    }
}

/*
 * When invoked, picks a random number from 1 to 10 and builds message text around it from encoded
 * pieces. It then sets a title on the listener's scope and stores the message with the number
 * highlighted in a parsed colour.
 */
package app.battery.popup.fragment

import android.graphics.Color
import app.common.codec.strings.decoder.StringDecoder
import app.common.text.builder.StringBuilderDecoder
import app.common.widget.text.span.util.SpanUtils
import strings.cipher.XorCipher

class RandomKeyCoroutine(private val listener: RandomPopup) {
    suspend operator fun invoke() {
        // Range is inclusive, so 1 and 10 can both appear.
        val number = StringBuilder().append((1..10).random())
        val keyText = StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 41, number)
        val message = StringBuilder()
        StringBuilderDecoder.appendDecodedWith(byteArrayOf(), 49, message, keyText)
        val content = StringBuilderDecoder.appendTailAndBuild(byteArrayOf(), 70, message)

        listener.scope.title = XorCipher.decode(byteArrayOf(), 128)

        // Only the number text is highlighted.
        listener.scope.highlight = SpanUtils.highlight(
            content,
            arrayOf(keyText),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 131)),
        )
    }
}

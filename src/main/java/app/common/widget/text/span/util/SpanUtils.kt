package app.common.widget.text.span.util

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

/** Colours parts of a text. */
object SpanUtils {
    /** [text] with every occurrence of each of [words] in [color]. */
    @JvmStatic
    fun highlight(text: String, words: Array<String>, color: Int): SpannableString {
        val span = SpannableString(text)
        for (word in words) {
            if (word.isEmpty()) continue
            var start = text.indexOf(word)
            while (start >= 0) {
                span.setSpan(ForegroundColorSpan(color), start, start + word.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, start + word.length)
            }
        }
        return span
    }
}

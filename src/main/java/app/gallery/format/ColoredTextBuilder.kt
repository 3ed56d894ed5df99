/*
 * Wraps a string in a SpannableStringBuilder and colors all of it with one ForegroundColorSpan.
 */
package app.gallery.format

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class ColoredTextBuilder {

    fun buildColoredText(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        val colorSpan = ForegroundColorSpan(color)
        // EXCLUSIVE_INCLUSIVE means text appended later at the end takes the color, while text
        // inserted at the start does not.
        builder.setSpan(
            colorSpan,
            0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }
}

package app.common.text.outline

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/**
 * Caption builders of the quiz counters. The fixed words are hidden strings (byte arrays with a
 * key): a missing decoder hands the bytes back as they are, so they are put in unchanged.
 */
object TextOutlines {

    fun newBuilder(bytes: ByteArray, key: Int, view: TextView): StringBuilder = StringBuilder(String(bytes))

    fun appendPart(bytes: ByteArray, key: Int, builder: StringBuilder, part: String): StringBuilder =
        builder.append(String(bytes)).append(part)

    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    fun setForegroundSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)
}

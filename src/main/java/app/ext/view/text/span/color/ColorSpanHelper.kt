package app.ext.view.text.span.color

import android.text.SpannableString
import app.util.SpanHelper

/** Colours each of [pieces] found in a text (the security check page's risk line). */
object ColorSpanHelper {
    fun makeTextSpanColorWithParams(text: String, pieces: Array<String?>, color: Int): SpannableString =
        SpanHelper.applyColorSpans(text, pieces, color)
}

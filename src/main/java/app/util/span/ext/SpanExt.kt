// Top-level span helpers, as the code imports them from this package.
package app.util.span.ext

import android.text.Spannable

fun applyColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
    app.util.outline.StringBuilderDecoder.setColorSpan(color, text, start, end, flags)

fun applyStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
    app.util.outline.StringBuilderDecoder.setStyleSpan(style, text, start, end, flags)

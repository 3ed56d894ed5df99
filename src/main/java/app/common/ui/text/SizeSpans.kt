package app.common.ui.text

import android.text.SpannableString
import app.util.SpanHelper

/** This text with [pieces] set in [size] dp (see SpanHelper.applySizeSpans). */
fun String.applySizeSpans(pieces: Array<out String?>, size: Int): SpannableString =
    SpanHelper.applySizeSpans(this, arrayOf(*pieces), size)

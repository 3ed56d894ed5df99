package app.guard.calls.core.impl

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import app.util.outline.StringBuilderDecoder

/**
 * Statement helpers that carry one of the code's hidden strings as (bytes, key), the message of the
 * NullPointerException thrown for a null value (see StringBuilderDecoder).
 */
object HiddenCalls {
    /** Checks the view, then sets its alpha. */
    fun invokeWithFloat(bytes: ByteArray, key: Int, view: View?, alpha: Float) =
        StringBuilderDecoder.applyAlpha(bytes, key, view, alpha)

    /** Checks the resources, then gives their display metrics. */
    fun resolveMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        StringBuilderDecoder.displayMetricsOf(bytes, key, resources)
}

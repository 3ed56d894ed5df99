package app.util.device.metrics

import android.content.res.Resources
import android.util.DisplayMetrics
import app.util.outline.StringBuilderDecoder

/** The code's accessor of Resources.getDisplayMetrics, carrying a hidden string (bytes, key). */
object DisplayHelper {
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        StringBuilderDecoder.displayMetricsOf(bytes, key, resources)
}

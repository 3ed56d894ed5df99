package app.guard.reflect.resources

import android.content.res.Resources
import app.util.outline.StringBuilderDecoder

/** The code's accessor of Resources.getDisplayMetrics, carrying a hidden string (bytes, key). */
object ResourcesAccess {
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources?) =
        StringBuilderDecoder.displayMetricsOf(bytes, key, resources)
}

package ads.util.display.metrics

import android.content.res.Resources
import android.util.DisplayMetrics

/** Reads the display metrics of [resources]; the hidden bytes and key are not decoded. */
object DisplayMetricsReader {

    @JvmStatic
    fun read(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}

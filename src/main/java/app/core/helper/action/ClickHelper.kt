package app.core.helper.action

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second tap within [INTERVAL] ms (double taps open a page once). */
object ClickHelper {
    const val INTERVAL = 500L

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= INTERVAL) {
                last = now
                action(it)
            }
        }
    }
}

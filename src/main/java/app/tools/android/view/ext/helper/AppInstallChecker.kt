package app.tools.android.view.ext.helper

import android.view.View
import com.logkit.lib.util.log.config.LogConfig

/** View and log helpers of the splash ad: whether a log level is on, and taking a view off screen. */
object AppInstallChecker {
    @JvmStatic
    fun isEnabled(level: Int): Boolean = LogConfig.isLoggable(level)

    /** Hides [view] without keeping its space. */
    @JvmStatic
    fun clear(view: View) {
        view.visibility = View.GONE
    }
}

package app.core.util.log

import android.util.Log

/** Tagged log lines of the config handlers, to logcat. */
object AppLog {
    @JvmStatic
    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

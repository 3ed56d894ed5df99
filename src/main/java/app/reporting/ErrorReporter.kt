package app.reporting

import android.util.Log

/**
 * Reports a caught exception with a note (the crash handler calls it before handing the crash on).
 * There is no crash-report SDK in this build: the report goes to the log under [TAG].
 */
object ErrorReporter {
    const val TAG = "ErrorReporter"

    @JvmStatic
    fun reportException(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}

package app.feed.log

import android.util.Log

/** The feed pages' log (logcat, tag "feed"). */
object FeedLogger {
    @JvmStatic
    fun get(): FeedLogger = this

    fun debug(message: String) {
        Log.d("feed", message)
    }

    fun warn(message: String) {
        Log.w("feed", message)
    }
}

package app.recents.lib.support.util.log

import android.util.Log

/** The process log: to logcat under [baseName] (or a tag) and, once set, to the [writer]'s file. */
object AppLog {

    @JvmStatic
    @Volatile
    var writer: LogWriter? = null

    @JvmStatic
    @Volatile
    var baseName: String = ""

    @JvmStatic
    fun withTag(tag: String): Tagged = Tagged(tag)

    @JvmStatic
    fun write(message: String) = print(Log.INFO, baseName, message)

    @JvmStatic
    fun addLog(message: String) = print(Log.WARN, baseName, message)

    @JvmStatic
    fun printStackTrace(exception: Throwable?, tag: String) {
        if (exception != null) print(Log.ERROR, tag, Log.getStackTraceString(exception))
    }

    private fun print(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
        writer?.append(tag, message)
    }

    class Tagged(private val tag: String) {
        fun info(message: String) = print(Log.INFO, tag, message)
    }
}

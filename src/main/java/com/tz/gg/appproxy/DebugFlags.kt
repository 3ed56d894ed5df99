package com.tz.gg.appproxy

/** Debug switches of the proxy module, set from its console page. */
object DebugFlags {
    /** Whether the logs are copied to the console (logcat). */
    @Volatile
    var consoleLogOpen: Boolean = false
}

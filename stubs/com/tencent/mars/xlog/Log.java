// Stand-in for the mars-xlog logging library (not served): the app's log lines go through
// android.util.Log here, so there is no xlog appender buffer to flush or close.
package com.tencent.mars.xlog;

public class Log {

    /** Flushes the appender's buffer to its log file (no buffer here). */
    public static void appenderFlushSync(boolean isSync) {
    }

    /** Closes the appender (none is open here). */
    public static void appenderClose() {
    }

    /** Writes a verbose line (to android.util.Log here). */
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    private static volatile boolean consoleLogOpen;

    /** Turns the appender's copy of each line to the console on or off (kept as a flag here). */
    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }
}

package app.recents.lib.support.util.process

import android.app.Application
import android.os.Build
import java.io.File

/** Facts about the current process. */
object ProcessUtils {

    /** The current process's name ("pkg" or "pkg:sub"), or "" when unknown. */
    @JvmStatic
    fun processName(): String {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName().orEmpty()
        return try {
            File("/proc/self/cmdline").readText().trimEnd('\u0000').trim()
        } catch (e: Exception) {
            ""
        }
    }
}

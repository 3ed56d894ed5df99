package app.recents.lib.support.util.log

import android.content.Context
import java.io.File

/** Appends log lines to files/log/<name>.log; [run] opens the file, and only when [enabled]. */
class LogWriter(private val context: Context, private val name: String, private val enabled: Boolean) : Runnable {

    @Volatile
    private var file: File? = null

    override fun run() {
        if (!enabled) return
        val dir = File(context.filesDir, "log")
        if (dir.isDirectory || dir.mkdirs()) file = File(dir, "$name.log")
    }

    @Synchronized
    fun append(tag: String, message: String) {
        val target = file ?: return
        try {
            target.appendText("${System.currentTimeMillis()} $tag $message\n")
        } catch (e: Exception) {
            file = null
        }
    }
}

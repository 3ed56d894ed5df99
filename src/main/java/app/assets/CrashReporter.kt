/*
 * Installs a process-wide uncaught-exception handler that writes a crash log, passes the exception
 * to ErrorReporter and to the handler that was installed before, and then ends the process.
 * initUncaughtExceptionHandler must be called for any of this to happen, and it saves the earlier
 * handler in defaultHandler before replacing it. writeCrashLog picks a directory in internal or
 * external app storage and names the file from the current date. It appends the device and package
 * summary from buildReport, then the stack trace.
 */
package app.assets

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.lifecycle4.ComponentHolder
import app.reporting.ErrorReporter
import app.text.building.StringAssembler
import app.text.decoding.StringDecoder
import lib.strings.StringCipher
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

object CrashReporter {

    var crashing: Boolean = false

    /**
     * The handler that was the default before initUncaughtExceptionHandler replaced it; stays null
     * until that call, or if no handler was set.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    init {
        StringDecoder.decode(byteArrayOf(), 77)
    }

    fun initUncaughtExceptionHandler() {
        // Read before the new handler is installed, so the lambda can still hand the exception on
        // to the previous handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Writes the crash log, reports the exception, hands it on to the previous handler
        // and then kills the process.
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            try {
                writeCrashLog(thread, ex)
                // A failure while reporting is swallowed here so that the previous handler still
                // gets the exception.
                try {
                    ErrorReporter.reportException(ex, StringDecoder.decode(byteArrayOf(), 5))
                } catch (e: Exception) {
                    // ignore
                }

                if (defaultHandler != null) {
                    defaultHandler!!.uncaughtException(thread, ex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try block whether or not it threw, and exitProcess(1) follows as a
            // second way to stop.
            Process.killProcess(Process.myPid())
            exitProcess(1)
        }
    }


    fun writeCrashLog(thread: Thread, exception: Throwable): Boolean {
        val fullPath: File
        // Compares the state reported by Environment with a decoded expected state; this result
        // and removability decide which storage root is used.
        val externalStorage = StringDecoder.decode(byteArrayOf(), 180) == Environment.getExternalStorageState()
        // Falls back to internal storage when removable external storage is not available.
        if (!externalStorage && Environment.isExternalStorageRemovable()) {
            val internalPath = ComponentHolder.baseAppComponent.context.filesDir
            fullPath = File(internalPath, StringDecoder.decode(byteArrayOf(), 26))
        } else {
            val filesDir = ComponentHolder.baseAppComponent.context.getExternalFilesDir("")
            fullPath = File(filesDir, StringCipher.decode(byteArrayOf(), 114))
        }
        // mkdirs also creates missing parent directories; its result is not checked, so a failure
        // only shows when the file is opened.
        if (!fullPath.exists()) {
            fullPath.mkdirs()
        }

        // The file name comes from decoded text plus this formatted date, so crashes that format
        // to the same date string share one file.
        val date = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 190), Locale.getDefault()).format(Date())
        val stringBuilder = StringBuilder()
        StringAssembler.appendDecoded(byteArrayOf(), 245, stringBuilder, date)
        val flog = File(fullPath, StringAssembler.buildDecoded(byteArrayOf(), 175, stringBuilder))
        AppLog.logInfo(StringDecoder.decode(byteArrayOf(), 96), StringCipher.decode(byteArrayOf(), 199) + flog)

        var bw: BufferedWriter? = null
        var pw: PrintWriter? = null
        try {
            // The FileWriter is opened in append mode, so a later crash that maps to the same file
            // name adds to the log instead of overwriting it.
            bw = BufferedWriter(
                FileWriter(flog, true)
            )
            pw = PrintWriter(bw)
            pw.print(buildReport())
            exception.printStackTrace(pw)
            pw.write(StringDecoder.decode(byteArrayOf(), 130))
            // The finally block runs after this return value is fixed and closes the writers.
            // PrintWriter does not throw on write errors, so such errors still give true.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            bw?.close()
            pw?.close()
        }

    }

    /**
     * Builds the model, manufacturer, OS release, SDK level, versionCode and versionName into one
     * string, followed by the current time. If getPackageInfo throws, the exception reaches
     * writeCrashLog's catch, which returns false.
     */
    fun buildReport(): String {
        val pm = ComponentHolder.baseAppComponent.context.packageManager
        val pi =
            pm.getPackageInfo(ComponentHolder.baseAppComponent.context.packageName, PackageManager.GET_ACTIVITIES)

        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 147)).append(Build.MODEL)
            .append(StringCipher.decode(byteArrayOf(), 175))
            .append(StringCipher.decode(byteArrayOf(), 201)).append(Build.MANUFACTURER)
            .append(StringDecoder.decode(byteArrayOf(), 197))
            .append(StringCipher.decode(byteArrayOf(), 23)).append(Build.VERSION.RELEASE)
            .append(StringCipher.decode(byteArrayOf(), 63)).append(Build.VERSION.SDK_INT)
            .append(StringCipher.decode(byteArrayOf(), 147))
            .append(StringDecoder.decode(byteArrayOf(), 128))
            .append(pi.versionCode).append(StringCipher.decode(byteArrayOf(), 127))
            .append(StringCipher.decode(byteArrayOf(), 78)).append(pi.versionName)
            .append(StringDecoder.decode(byteArrayOf(), 10))
            .append(StringDecoder.decode(byteArrayOf(), 122))

        val date = Date()
        val formatted = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 34), Locale.getDefault()).format(date)
        // The formatted time is appended to builder before StringAssembler produces the final
        // string.
        return StringAssembler.buildWithDecoded(byteArrayOf(-43, -33), 223, builder.append(formatted))
    }

}

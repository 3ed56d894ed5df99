package app.assets

import android.app.ActivityManager
import android.content.Context
import app.common.core.context.getAppContext

/** The app's process and the device memory, as the widgets and cleaners read them. */
object ProcessUtils {

    private val activityManager: ActivityManager
        get() = getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    private fun memoryInfo(): ActivityManager.MemoryInfo =
        ActivityManager.MemoryInfo().also { activityManager.getMemoryInfo(it) }

    /** Whether one of the app's processes runs in the foreground. */
    @JvmStatic
    fun isAppInForeground(): Boolean {
        val packageName = getAppContext().packageName
        return activityManager.runningAppProcesses?.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                (it.processName == packageName || it.pkgList?.contains(packageName) == true)
        } == true
    }

    /** Free memory in MB. */
    @JvmStatic
    fun getAvailableMemoryMb(): Float = memoryInfo().availMem / (1024f * 1024f)

    /** Share of the device memory in use, 0..100. */
    @JvmStatic
    fun getMemoryUsagePercent(): Long {
        val info = memoryInfo()
        if (info.totalMem <= 0L) return 0L
        return (info.totalMem - info.availMem) * 100 / info.totalMem
    }

    /** Asks the system to end the background processes of the other installed apps. */
    @JvmStatic
    fun killBackgroundProcesses() {
        val context = getAppContext()
        val manager = activityManager
        context.packageManager.getInstalledApplications(0).forEach {
            if (it.packageName != context.packageName) {
                try {
                    manager.killBackgroundProcesses(it.packageName)
                } catch (e: SecurityException) {
                    return
                }
            }
        }
    }
}

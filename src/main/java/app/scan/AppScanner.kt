package app.scan

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.download.model.DownloadItem
import java.io.File

/**
 * The installed apps, read from the package manager. Each app is a DownloadItem: uri is the package
 * name, size and filePath the APK, downloadedBytes the install time, lastModified the last update,
 * directory marks a system app.
 */
object AppScanner {
    val installedApps: LinkedHashMap<String, DownloadItem> = LinkedHashMap()

    @Synchronized
    fun loadApps(context: Context) {
        val pm = context.packageManager
        val found = LinkedHashMap<String, DownloadItem>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            val apk = app.sourceDir ?: ""
            val system = app.flags and ApplicationInfo.FLAG_SYSTEM != 0
            found[info.packageName] = DownloadItem(
                info.packageName,
                app.loadLabel(pm).toString(),
                app.loadIcon(pm),
                info.versionName ?: "",
                if (apk.isEmpty()) 0L else File(apk).length(),
                info.firstInstallTime,
                info.lastUpdateTime,
                apk,
                system,
                null
            )
        }
        installedApps.clear()
        installedApps.putAll(found)
    }
}

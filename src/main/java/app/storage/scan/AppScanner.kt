package app.storage.scan

import android.content.pm.ApplicationInfo
import app.base.holder.ComponentHolder
import app.data.remote.model.CardItem

/**
 * The user-installed apps (system apps and this app left out) as the popup items read them: each a
 * CardItem with title and summary its name, subtitle its package name, url its APK, startTime its
 * install time, endTime its last update (as TabFragmentProvider builds one).
 */
object AppScanner {

    fun loadApps(): List<CardItem> {
        val context = ComponentHolder.baseAppComponent.context()
        val pm = context.packageManager
        val apps = ArrayList<CardItem>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            if (app.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            if (info.packageName == context.packageName) continue
            val name = app.loadLabel(pm).toString()
            apps.add(CardItem(name, info.packageName, app.sourceDir ?: "", info.firstInstallTime, app.loadIcon(pm), info.lastUpdateTime, name))
        }
        return apps
    }
}

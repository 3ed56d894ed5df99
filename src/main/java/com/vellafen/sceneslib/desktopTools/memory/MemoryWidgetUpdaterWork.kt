/*
 * Background WorkManager job that refreshes every placed memory widget. It reads the memory usage
 * percentage once and, on API 26 and above, pushes new views to each widget id registered for
 * MemoryWidgetProvider. It then asks MemoryWidgetScheduler for another run with argument 5, so
 * each run requests the next.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.assets.ProcessUtils
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler

class MemoryWidgetUpdaterWork(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        val appContext = applicationContext
        val currentUsagePercent = ProcessUtils.getMemoryUsagePercent()
        // Below API 26 no widget is redrawn, but the next run is still requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = MemoryWidgetHelper.getWidgetManager(appContext)

            val componentName = ComponentName(appContext, MemoryWidgetProvider::class.java)
            // An exception while listing or updating widgets is printed and swallowed, so the job
            // still reschedules and reports success.
            try {
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                appWidgetIds?.forEach {
                    appWidgetManager.updateAppWidget(
                        it,
                        MemoryWidgetHelper.buildRemoteViews(appContext, currentUsagePercent)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This runs on every path through doWork, which keeps the chain of updates going.
        MemoryWidgetScheduler.schedulePeriodicUpdate(applicationContext, 5)
        return Result.success()
    }


}

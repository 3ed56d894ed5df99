package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.bravara.widget.SpeedWidgetViews
import app.bravara.widget.WidgetUpdateScheduler
import app.net.util.TrafficUtil
import app.widget.WidgetProvider

/** Refreshes every network-speed widget with the current download speed, then schedules the next run. */
class SpeedWidgetUpdaterWork(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        val appContext = applicationContext
        val speed = TrafficUtil.getNetworkSpeed()
        try {
            val manager = AppWidgetManager.getInstance(appContext)
            manager.getAppWidgetIds(ComponentName(appContext, WidgetProvider::class.java))?.forEach {
                manager.updateAppWidget(it, SpeedWidgetViews.buildRemoteViews(appContext, speed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        WidgetUpdateScheduler.scheduleWork(appContext, 1)
        return Result.success()
    }
}

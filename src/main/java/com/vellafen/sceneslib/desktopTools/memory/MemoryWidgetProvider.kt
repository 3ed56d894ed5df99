/*
 * Drives the home-screen memory widget from its system callbacks. Enabling the first widget sets
 * MemoryWidgetScheduler's flag and requests a periodic update with argument 0. Disabling the last
 * widget clears that flag. onUpdate redraws each requested widget with the current memory usage
 * percentage, and the other callbacks only log. The redraw uses the same
 * MemoryWidgetHelper.buildRemoteViews call as MemoryWidgetUpdaterWork, so both paths render the
 * same views.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.cache.debug.settings.AdSettingsHolder
import app.common.core.context.getAppContext
import app.util.LogHelper
import app.assets.ProcessUtils
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler
import app.protect.text.codec.decoding.ByteStringDecoder
import strings.XorCipher.StringDecoder

class MemoryWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 178),
            StringDecoder.decode(byteArrayOf(), 94)
        )
        AdSettingsHolder.register(ByteStringDecoder.decode(byteArrayOf(), 138))

        //定时更新内存
        MemoryWidgetScheduler.enabled = true
        // A null context falls back to the application context, the same fallback onUpdate uses.
        MemoryWidgetScheduler.schedulePeriodicUpdate(context ?: getAppContext(), 0)
    }


    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 190)
        )
        // Only the flag is cleared here; this method cancels no scheduled work.
        MemoryWidgetScheduler.enabled = false
    }


    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogHelper.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 242),
            ByteStringDecoder.decode(byteArrayOf(), 18)
        )
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogHelper.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 227),
            StringDecoder.decode(byteArrayOf(), 252)
        )


        // If either the manager or the id array is null, nothing is redrawn and the call ends
        // after logging.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (id in appWidgetIds) {
                appWidgetManager.updateAppWidget(
                    id,
                    MemoryWidgetHelper.buildRemoteViews(
                        context ?: getAppContext(),
                        ProcessUtils.getMemoryUsagePercent()
                    )
                )
            }
        }
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        LogHelper.logInfo(
            StringDecoder.decode(byteArrayOf(), 11),
            StringDecoder.decode(byteArrayOf(), 115)
        )
    }
}

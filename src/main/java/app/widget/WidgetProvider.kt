/*
 * Keeps a home-screen speed widget in step with the current network speed. onEnabled turns on
 * WidgetUpdateScheduler's flag and schedules work with no delay; onDisabled turns the flag off.
 * onUpdate builds fresh RemoteViews for each requested widget id from a new speed reading. Every
 * callback writes a log line through LogHelper.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.bravara.widget.SpeedWidgetViews
import app.bravara.widget.WidgetUpdateScheduler
import app.cache.debug.EventDispatcher
import app.context.AppContext
import app.net.util.TrafficUtil
import app.util.LogHelper
import shared.crypto.XorCipher
import lib.text.codec.strings.StringDecoder.ByteStringDecoder

class WidgetProvider : AppWidgetProvider() {

    companion object {
        init {
            // 类加载时调用一次解码
            ByteStringDecoder.decode(byteArrayOf(), 13)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogHelper.logInfo(XorCipher.decode(byteArrayOf(), 101), XorCipher.decode(byteArrayOf(), 51))
        EventDispatcher.dispatchEvent(XorCipher.decode(byteArrayOf(), 223))
        WidgetUpdateScheduler.enabled = true
        // The framework may pass a null context, so the application context is used instead.
        WidgetUpdateScheduler.scheduleWork(context ?: AppContext.getAppContext(), 0L)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogHelper.logInfo(ByteStringDecoder.decode(byteArrayOf(), 66), XorCipher.decode(byteArrayOf(), 147))
        // Only the flag is cleared here; this method cancels no scheduled work.
        WidgetUpdateScheduler.enabled = false
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // 单个 Widget 删除时回调
        LogHelper.logInfo(XorCipher.decode(byteArrayOf(), 40), XorCipher.decode(byteArrayOf(), 225))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive routes the broadcast to onUpdate, onEnabled and the other callbacks
        // first, so this log line follows them.
        super.onReceive(context, intent)
        LogHelper.logInfo(XorCipher.decode(byteArrayOf(), 255), ByteStringDecoder.decode(byteArrayOf(), 197))
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogHelper.logInfo(ByteStringDecoder.decode(byteArrayOf(), 22), ByteStringDecoder.decode(byteArrayOf(), 88))
        // 更新所有实例
        if (appWidgetManager != null && appWidgetIds != null) {
            appWidgetIds.forEach { widgetId ->
                val widgetContext = context ?: AppContext.getAppContext()
                // The speed is read inside the loop, so two widget ids mean two calls to
                // getNetworkSpeed, and each instance shows its own reading.
                val newSpeedText = TrafficUtil.getNetworkSpeed()
                val views = SpeedWidgetViews.buildRemoteViews(widgetContext, newSpeedText)
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }
    }
}

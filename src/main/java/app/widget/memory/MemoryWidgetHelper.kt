/*
 * Builds the memory widget's RemoteViews: a percentage text, one of twelve ring images picked by
 * ten-point band, and a tap that broadcasts to KeepAliveReceiver. createBroadcastIntent dispatches
 * an analytics event each time it runs, so every buildRemoteViews call reports one before any tap
 * happens. requestPinWidget and isWidgetPinned both check MemoryWidgetProvider's component through
 * hasAppWidgets and both need Android 8.0 or later. Failures are printed and returned as null or
 * false instead of being thrown.
 */
package app.widget.memory

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.keepalive.KeepAliveReceiver
import app.net.util.LogUtils
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import app.cache.debug.EventDispatcher
import app.scenes.main.LayoutIds
import app.scenes.main.SceneResources
import app.scenes.main.ViewIds
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import app.support.params.builder.Analytics
import app.support.text.codec.impl.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

/** 应用小部件工具类 */
object MemoryWidgetHelper {

    init {
        ooOOoO0_2.oOOooo00(byteArrayOf(), 150)
    }

    @JvmStatic
    fun getWidgetManager(context: Context): AppWidgetManager =
        context.getSystemService(AppWidgetManager::class.java)

    @JvmStatic
    fun hasAppWidgets(manager: AppWidgetManager, component: ComponentName?): Boolean =
        try {
            // getAppWidgetIds may return null, and the == true comparison turns that into false;
            // any exception also yields false, so callers read an error as no widget placed.
            manager.getAppWidgetIds(component)?.isNotEmpty() == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    /** 构建 RemoteViews（百分比 + 圆环图标） */
    @JvmStatic
    fun buildRemoteViews(context: Context, percent: Long): RemoteViews? = try {
        val views = RemoteViews(context.packageName, LayoutIds.scenes_widget_speed)
        views.setTextViewText(ViewIds.percent, "${percent}${ByteStringDecoder.decode(byteArrayOf(), 185)}")
        // Bands are ten points wide: 45 falls in 40..49 and picks scenes_cir_6, 1..9 picks
        // scenes_cir_2, and 0 has its own entry. Values below 0 or above 100 fall to else and show
        // the same image as 0.
        views.setImageViewResource(ViewIds.percent_icon, when (percent) {
            0L         -> SceneResources.scenes_cir_1
            in 1L..9L   -> SceneResources.scenes_cir_2
            in 10L..19L -> SceneResources.scenes_cir_3
            in 20L..29L -> SceneResources.scenes_cir_4
            in 30L..39L -> SceneResources.scenes_cir_5
            in 40L..49L -> SceneResources.scenes_cir_6
            in 50L..59L -> SceneResources.scenes_cir_7
            in 60L..69L -> SceneResources.scenes_cir_8
            in 70L..79L -> SceneResources.scenes_cir_9
            in 80L..89L -> SceneResources.scenes_cir_10
            in 90L..99L -> SceneResources.scenes_cir_11
            100L        -> SceneResources.scenes_cir_12
            else       -> SceneResources.scenes_cir_1
        })
        // Building this PendingIntent runs createBroadcastIntent, so each rebuild of the views
        // dispatches its analytics event.
        views.setOnClickPendingIntent(ViewIds.rootView, createBroadcastIntent(context, KeepAliveReceiver.wakeAction))
        views
    } catch (e: Exception) { e.printStackTrace(); null }

    /** 上报点击事件，并创建发往 KeepAliveReceiver 的广播 PendingIntent */
    @JvmStatic
    fun createBroadcastIntent(context: Context, action: String): PendingIntent {
        val category = ooOOoO0_2.oOOooo00(byteArrayOf(), 0)
        val attrs = Analytics.decodeMap(byteArrayOf(), 249, category).apply {
            put(ooOOoO0_2.oOOooo00(byteArrayOf(), 79), category)
        }
        // Dispatched when the PendingIntent is created, not when the user taps it; the map is
        // emptied once dispatchEvent returns.
        EventDispatcher.dispatchEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 18), attrs)
        attrs.clear()

        // With request code 0 and FLAG_UPDATE_CURRENT, repeat calls with the same action reuse one
        // PendingIntent rather than adding new ones.
        return PendingIntent.getBroadcast(
            context, 0,
            Intent(action).apply {
                setClass(context, KeepAliveReceiver::class.java)
            },
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /** 请求将内存小部件固定到桌面（Android 8.0 及以上），已存在时不再请求 */
    @JvmStatic
    fun requestPinWidget(context: Context) {
        // requestPinAppWidget exists only from API 26, so older devices return without doing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = getWidgetManager(context)
        val name = ComponentName(context, MemoryWidgetProvider::class.java)
        // The request is skipped when a widget of this provider is already placed; an error inside
        // hasAppWidgets counts as none, so the request still goes ahead.
        if (hasAppWidgets(manager, name)) {
            LogUtils.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 122), ooOOoO0_2.oOOooo00(byteArrayOf(), 151))
            return
        }
        try {
            val intent = Intent().apply {
                action = ooOOoO0_2.oOOooo00(byteArrayOf(), 86)
                setClass(context, KeepAliveReceiver::class.java)
            }
            // The launcher sends this broadcast to KeepAliveReceiver once the widget is pinned;
            // request code 10086 keeps it apart from the code-0 intents made in
            // createBroadcastIntent.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 10086, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            // result is false when the launcher does not support pinning, and it is logged either
            // way.
            val result = manager.requestPinAppWidget(name, null, pendingIntent)
            KvStore.removeKey(result.toString())
            LogUtils.logInfo(ooOOoO0_2.oOOooo00(byteArrayOf(), 128), ByteStringDecoder.decode(byteArrayOf(), 48)+result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 检查内存小部件是否已添加到桌面 */
    @JvmStatic
    fun isWidgetPinned(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                hasAppWidgets(getWidgetManager(context), ComponentName(context, MemoryWidgetProvider::class.java))
}

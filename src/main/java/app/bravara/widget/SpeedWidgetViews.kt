/*
 * Builds the speed widget's RemoteViews. These show a unit and formatted-speed label, a 0–100
 * progress bar scaled against a peak speed kept in MmkvStore, and two buttons that send broadcasts
 * to KeepAliveReceiver.
 */
package app.bravara.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.keepalive.KeepAliveReceiver
import app.net.util.TrafficUtil
import ooOOoO0.oOooooO.oo00OO0o.prefs.MmkvStore
import app.strings.StringDecoder
import common.cipher.XorCipher
import cn.hpkandroidsma.glactsio.R
import kotlin.math.max

object SpeedWidgetViews {

    val TAG = XorCipher.decode(byteArrayOf(), 203)

    fun buildRemoteViews(context: Context, speed: Long): RemoteViews? {
        try {
            val views = RemoteViews(context.packageName, R.layout.jz1)
            views.setTextViewText(R.id.cpc, TrafficUtil.getUnit(speed) + " " + TrafficUtil.formatBytes(speed))
            val defaultSpeed = MmkvStore.getInstance().mmkv.decodeLong(StringDecoder.decodeString(byteArrayOf(), 70), 0L)
            // The bar is measured against the larger of the stored value and the current speed.
            // For example, a stored value of 1000 and a speed of 250 give 25, and a stored value
            // of 0 and a speed of 500 give 100.
            val maxSpeed = max(defaultSpeed, speed)
            // This is true only when the current speed is at least the stored value, so a new peak
            // gets written.
            if (speed >= maxSpeed) {
                MmkvStore.getInstance().mmkv.encode(StringDecoder.decodeString(byteArrayOf(), 199), maxSpeed)
            }
            // When both values are 0 the division is 0/0, which gives NaN, and toInt turns that
            // into 0.
            val progress = (speed * 1.0f / maxSpeed * 100).toInt()
            views.setProgressBar(R.id.o6o, 100, progress, false)
            views.setOnClickPendingIntent(R.id.v8o, createBroadcastIntent(context, KeepAliveReceiver.screenOnAction))
            views.setOnClickPendingIntent(R.id.mjt, createBroadcastIntent(context, KeepAliveReceiver.stopAction))
            return views
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun createBroadcastIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action)
        intent.setClass(context, KeepAliveReceiver::class.java)
        // Both buttons use request code 0, but their actions differ, so they get separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes an existing one that has the same action.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}

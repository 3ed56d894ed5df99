/*
 * Registers a notification channel once, when the object is first accessed, after logging an
 * event. On API 26 and above the channel gets low importance with lights and badge turned off.
 * Older versions skip it, because channels exist only from Android O.
 */
package app.util.system

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.context.AppContext
import app.strings.ByteStringDecoder
import lib.XorCipher.StringDecoder

object NotificationChannels {
    init {
        LogHelper.logEvent(ByteStringDecoder.decode(byteArrayOf(), 123), StringDecoder.decodeString(byteArrayOf(), 97))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    StringDecoder.decodeString(byteArrayOf(), 87),
                    StringDecoder.decodeString(byteArrayOf(), 10),
                    NotificationManager.IMPORTANCE_LOW)
            channel.enableLights(false)
            channel.setShowBadge(false)
            // If the notification service is unavailable, a NullPointerException is thrown and the
            // object's initialization fails.
            val notificationManager = AppContext.getApplication().getSystemService(
                    StringDecoder.decodeString(byteArrayOf(), 162)) as NotificationManager?
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel)
            } else {
                throw NullPointerException(ByteStringDecoder.decode(byteArrayOf(), 177))
            }
        }
        // The decoded values are not used.
        ByteStringDecoder.decode(byteArrayOf(), 239)
        ByteStringDecoder.decode(byteArrayOf(), 97)
    }
}

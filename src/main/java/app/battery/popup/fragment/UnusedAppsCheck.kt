/*
 * Scans the loaded app list and keeps entries whose package is enabled or whose start time lies
 * more than three days back, logging the enabled flag and duration for each. The kept entries are
 * stored in the host's unusedApps holder, newest end time first. The list is then read back
 * through unusedAppList(), and its size is shown in a message with the count highlighted. Always
 * returns true.
 */
package app.battery.popup.fragment

import android.graphics.Color
import app.assets.AppLog
import app.common.format.StringBuilderDecoder
import app.common.text.StringDecoder
import app.common.widget.text.span.util.SpanUtils
import app.core.di.ComponentHolder
import app.data.remote.model.CardItem
import app.storage.scan.AppScanner
import shared.cipher.XorCipher

class UnusedAppsCheck(private val notifier: NetworkCheckHost) {
    fun run(): Boolean {
        val apps = AppScanner.loadApps()
        val unusedApps = mutableListOf<CardItem>()
        for (cardItem in apps) {
            // Any exception from the package manager, such as a package that is no longer
            // installed, counts as not enabled, so such an entry can then only pass on age.
            val isEnabled = try {
                ComponentHolder.baseAppComponent.context.packageManager.getApplicationInfo(
                    cardItem.subtitle,
                    0
                ).enabled
            } catch (e: Exception) {
                false
            }

            // Milliseconds since the entry's startTime; an entry started four days ago gives
            // 345600000, which is above the limit below.
            val duration = System.currentTimeMillis() - cardItem.startTime
            AppLog.logInfo(
                StringDecoder.decode(
                    byteArrayOf(),
                    184
                ), StringDecoder.decode(
                    byteArrayOf(),
                    237
                ) + isEnabled + XorCipher.decodeString(
                    byteArrayOf(),
                    45
                ) + duration
            )
            // Kept when enabled or when more than three days (259200000 ms) have passed
            if ((isEnabled || duration > 259200000L)) {
                unusedApps.add(cardItem)
            }

        }
        // Comparing b before a sorts in descending order of endTime, so the most recent end time
        // comes first.
        val sortedApps = unusedApps.sortedWith(
            Comparator { a, b ->
                compareValues(b.endTime, a.endTime)
            })
        notifier.unusedApps.set(sortedApps)
        // A null list from unusedAppList() is reported as 0.
        val count = (notifier.unusedAppList()?.size ?: 0).toString()
        val builder = StringBuilder()
        StringBuilderDecoder.appendDecoded(
            byteArrayOf(),
            17,
            builder, count
        )
        val message = StringBuilderDecoder.finishDecoded(
            byteArrayOf(),
            94,
            builder
        )
        notifier.notificationManager.showMessage(
            SpanUtils.highlight(
                message, arrayOf(count), Color.parseColor(
                    XorCipher.decodeString(
                        byteArrayOf(),
                        118
                    )
                )
            )
        )
        return true

    }
}

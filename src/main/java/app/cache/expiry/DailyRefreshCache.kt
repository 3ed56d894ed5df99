package app.cache.expiry

import app.cache.prefs.AppPreferences
import app.common.cache.TimedCache
import app.common.log.AppLogger
import core.text.ByteStringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DailyRefreshCache {
    @JvmField
    val cache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))

    // The feed's name for shouldRefresh: whether the daily-refresh window (the first day after install) is open.
    @JvmStatic
    fun isExpired(): Boolean = shouldRefresh()

    @JvmStatic
    fun shouldRefresh(): Boolean {
        if (cache.get() == null) {
            val lastInstallBoxed = AppPreferences.installTime().get()
            val lastInstallTimeMillis = (lastInstallBoxed as Number).toLong()
            val currentTimeMillis = System.currentTimeMillis()
            // Calendar days since install; a different year counts as 365 days
            val daysSinceInstall = if (lastInstallTimeMillis >= 1000L && currentTimeMillis > lastInstallTimeMillis) {
                val cal1 = Calendar.getInstance()
                val cal2 = Calendar.getInstance()
                cal1.timeInMillis = lastInstallTimeMillis
                cal2.timeInMillis = currentTimeMillis
                val day1 = cal1.get(Calendar.DAY_OF_YEAR)
                val day2 = cal2.get(Calendar.DAY_OF_YEAR)
                val days = when {
                    cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) -> 365
                    day1 != day2 -> abs(day2 - day1)
                    else -> 0
                }
                AppLogger.log(ByteStringDecoder.decode(byteArrayOf(), 196) + days)
                if (days > 0) days else 0
            } else {
                0
            }
            val shouldRefresh = daysSinceInstall < 1
            cache.set(shouldRefresh)
            return shouldRefresh
        } else {
            return cache.get()!!
        }
    }
}

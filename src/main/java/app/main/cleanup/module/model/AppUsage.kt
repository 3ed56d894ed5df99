package app.main.cleanup.module.model

import android.app.usage.UsageStatsManager
import android.content.Context

/** When a package was last in the foreground, from the usage stats of the last year. */
object AppUsage {
    private const val YEAR_MS = 365L * 24 * 60 * 60 * 1000

    /** The last time [packageName] was used, or null when the usage stats know nothing of it. */
    fun getLastUsed(context: Context, packageName: String): Long? {
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = try {
            usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - YEAR_MS, now)
        } catch (e: SecurityException) {
            null
        } ?: return null
        return stats.filter { it.packageName == packageName }.maxOfOrNull { it.lastTimeUsed }
    }
}

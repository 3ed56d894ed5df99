package app.cache.expiry

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The news refresh's install-day rule: only on the day of install, and the answer holds for 3 hours. */
@RunWith(RobolectricTestRunner::class)
class DailyRefreshCacheTest {

    private fun installedAt(millis: Long) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = millis
        DailyRefreshCache.cache.set(null)
    }

    private fun daysAgo(days: Int): Long =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.timeInMillis

    @Test
    fun refreshesOnlyOnTheInstallDay() {
        installedAt(System.currentTimeMillis() - 1_000)
        assertEquals(true, DailyRefreshCache.shouldRefresh())
        installedAt(daysAgo(2))
        assertEquals(false, DailyRefreshCache.shouldRefresh())
        // No install time known: taken as the install day.
        installedAt(0)
        assertEquals(true, DailyRefreshCache.shouldRefresh())
    }

    @Test
    fun keepsItsAnswerWhileCached() {
        installedAt(System.currentTimeMillis() - 1_000)
        assertEquals(true, DailyRefreshCache.shouldRefresh())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = daysAgo(5)
        assertEquals(true, DailyRefreshCache.shouldRefresh())
    }
}

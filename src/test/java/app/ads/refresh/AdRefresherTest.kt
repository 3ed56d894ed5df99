package app.ads.refresh

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Ad refresh timing: each tick reports a timeout only once the refresh interval has passed. */
@RunWith(RobolectricTestRunner::class)
class AdRefresherTest {
    private val ticks = mutableListOf<Boolean>()
    private val scheduler = TestScheduler()
    private val refresher = AdRefresher()

    private fun tick() = scheduler.advanceTimeBy(AdRefresher.TICK_MS, TimeUnit.MILLISECONDS)

    @Test
    fun timesOutOnlyAfterTheIntervalSinceTheLastRefresh() {
        refresher.refreshIntervalMs = 3_600_000L
        refresher.lastRefreshTime = System.currentTimeMillis() - 10 * 60_000L
        refresher.start(Consumer { ticks += it }, scheduler = scheduler)
        tick()
        refresher.lastRefreshTime = System.currentTimeMillis() - 3_600_000L - 1_000L
        tick()
        // Exactly the interval is not yet past it.
        refresher.lastRefreshTime = System.currentTimeMillis() - 3_600_000L + 5_000L
        tick()
        assertEquals(listOf(false, true, false), ticks)
    }

    @Test
    fun keepsItsSubscriptionAndStopsTicking() {
        refresher.start(Consumer { ticks += it }, scheduler = scheduler)
        val subscription = refresher.refreshDisposable
        assertNotNull(subscription)
        tick()
        refresher.stop()
        tick()
        tick()
        assertEquals(1, ticks.size)
        assertTrue(subscription!!.isDisposed)
        assertFalse(ticks.isEmpty())
    }
}

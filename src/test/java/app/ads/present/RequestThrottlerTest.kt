package app.ads.present

import app.ads.cache.AdCacheTimestamps
import app.logging.LoggerFactory
import app.report.data.ReportRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job #88: requests wait the configured delay (60 s without a session) after an ad-cache fill, and
// each request is counted under the placement's key. (The window checks log hidden chained strings,
// which fail on the empty bytes.)
@RunWith(RobolectricTestRunner::class)
class RequestThrottlerTest {
    private val store = object : RequestThrottler.AbstractCounterStore() {
        override fun timestampKey() = "t.time"
        override fun baseKey() = "t"
        override fun storedCountKey() = "t.requests"
        override fun countKey() = "t.passed"
    }
    private val config = object : RequestThrottler.AbstractThrottleConfig() {
        override val limit = 0
        override val name = "60"
    }

    @Test
    fun requestsWaitTheDelayAfterAFillAndAreCounted() = runBlocking {
        val throttler = RequestThrottler(config, store, LoggerFactory.getLogger("throttle"))
        assertTrue(throttler.awaitDelay())
        AdCacheTimestamps.markUpdated()
        assertFalse(throttler.awaitDelay())

        throttler.incrementCounter(false)
        throttler.incrementCounter(false)
        assertEquals(2, ReportRepository.readCount("t", 0))
    }

    @Test
    fun aPeekLeavesTheCountAsItIs() = runBlocking {
        val peekStore = object : RequestThrottler.AbstractCounterStore() {
            override fun timestampKey() = ""
            override fun baseKey() = "peek"
            override fun storedCountKey() = ""
            override fun countKey() = ""
        }
        ReportRepository.putCount("peek", 3)
        RequestThrottler(config, peekStore, LoggerFactory.getLogger("throttle")).incrementCounter(true)
        assertEquals(3, ReportRepository.readCount("peek", 0))
    }
}

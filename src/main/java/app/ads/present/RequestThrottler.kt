/*
 * Decides whether an ad request may go ahead, using counters and a timestamp kept through
 * ReportRepository. evaluate picks one of two gates by the config key. isWithinWindow compares the
 * time since a stored timestamp with an interval in seconds parsed from the config name, and
 * waitForWindow compares counters with a start and period pair. Both gates bump their counters
 * through CounterStore before deciding unless peek is true, so peek inspects without changing
 * state. resetOnNewDay and awaitDelay add a daily retry cap and a minimum delay since the ad cache
 * was last updated.
 */
package app.ads.present

import app.ads.cache.AdCacheTimestamps
import app.config.fetch.SessionManager
import app.log.Logger
import app.report.data.ReportQuery
import app.report.data.ReportRepository
import app.text.codec.core.runtime.TextDecoder
import app.text.decode.builder.StringBuilderDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import textcodec.runtime.StringDecoder

// Restores a string stored as a chained XOR of its bytes, seeded at index 0.
private fun decodeChained(bytes: ByteArray, seed: Int, fromIndex: Int = bytes.size - 1): String {
    // Runs backward so each byte is combined with its neighbour before that neighbour is changed;
    // reversing the order would give a different result. Bytes after fromIndex are left as they
    // are.
    for (i in fromIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (seed xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}

class RequestThrottler(
    val config: ThrottleConfig,
    val store: CounterStore,
    val logger: Logger
) {
    /**
     * Returns true when the request may proceed: a key equal to one decoded constant uses the
     * interval gate, and any other key uses the counter window gate.
     */
    suspend fun evaluate(peek: Boolean): Boolean {
        return when (config.key) {
            StringDecoder.decodeString(byteArrayOf(), 52) -> isWithinWindow(peek)
            else -> waitForWindow(peek)
        }
    }

    suspend fun isWithinWindow(peek: Boolean): Boolean {
        // The name is read as seconds, so "30" gives 30000 ms; a non-numeric name gives 0, and
        // then the elapsed check below never blocks.
        val intervalMillis = (config.name.toLongOrNull() ?: 0L) * 1000L
        val currentCount = store.loadLastCount()

        if (!peek) {
            store.storeLastCount(currentCount + 1)
        }

        val storedTimestamp = store.loadTimestamp()
        // abs means a clock moved backwards still counts as elapsed time; a stored timestamp of 0
        // makes elapsed equal to the current epoch millis, which passes any realistic interval.
        val elapsedMillis = abs(System.currentTimeMillis() - storedTimestamp)

        if (elapsedMillis < intervalMillis) {
            logger.debug(
                StringBuilder()
                    .append(decodeChained(byteArrayOf(), 98))
                    .append(StringDecoder.decodeString(byteArrayOf(), 163))
                    .append(elapsedMillis)
                    .append(TextDecoder.decode(byteArrayOf(), 101)).append(intervalMillis).append(']')
                    .toString()
            )
            // A blocked request leaves the retry count and the timestamp untouched, so the
            // interval keeps running from the last accepted request.
            return false
        }

        val retryCount = store.loadCount()
        if (!peek) {
            store.storeCount(retryCount + 1)
        }

        if (!peek) {
            // In AbstractCounterStore a non-positive timestamp is replaced by the current time, so
            // storing 0 restarts the interval from now.
            store.storeTimestamp(0L)
        }

        logger.info(
            buildString {
                append(decodeChained(byteArrayOf(), 136))
                append(StringDecoder.decodeString(byteArrayOf(), 67))
                append(elapsedMillis)
                append(StringDecoder.decodeString(byteArrayOf(), 55))
                append(intervalMillis)
                StringBuilderDecoder.appendDecoded(byteArrayOf(), 18, this, currentCount)
                append(TextDecoder.decode(byteArrayOf(), 0))
                append(retryCount).append(']')
            }
        )

        return true
    }

    /**
     * Returns true when the daily retry cap still allows a request; a limit of 0 or below, or an
     * empty store key, disables the cap.
     */
    suspend fun resetOnNewDay(): Boolean {
        val maxRetries = config.limit
        if (maxRetries <= 0) return true

        val storeKey = store.key()
        if (storeKey.isEmpty()) return true

        val report = ReportRepository.getInstance().forKey(storeKey).oOOo0OO0(ReportQuery("")).await()
        val lastUpdated = report.lastUpdated
        // The stored count is used only when hasCount is nonzero; otherwise it is taken as 0.
        val retryCount = if (report.hasCount != 0L) report.count else 0

        // The cap is inclusive: with limit 3, a count of 3 passes and a count of 4 goes on to the
        // day check.
        if (retryCount <= maxRetries) {
            logger.info(decodeChained(byteArrayOf(), 48, 19) + ' ' + retryCount + StringDecoder.decodeString(byteArrayOf(), 9) + maxRetries)
            return true
        }

        val oneSecondMillis = 1000L
        // A last-update time below one second is treated as never set, so the request is allowed.
        if (lastUpdated < oneSecondMillis) return true

        val now = Calendar.getInstance()
        val previous = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        previous.timeInMillis = lastUpdated

        // A new day resets the stored count in the background.
        if (now[Calendar.DAY_OF_YEAR] != previous[Calendar.DAY_OF_YEAR]) {
            // Only the day of year is compared, so the same date a year later counts as the same
            // day. The coroutine is not awaited, so true is returned before the count is zeroed.
            GlobalScope.launch {
                ReportRepository.getInstance().saveCount(storeKey, 0).await()
                logger.info(decodeChained(byteArrayOf(), 28, 15))
            }
            return true
        }

        logger.info(decodeChained(byteArrayOf(), 48, 19) + ' ' + retryCount + StringDecoder.decodeString(byteArrayOf(), 201) + maxRetries)
        // Over the cap on the same day, the request is refused and nothing is reset.
        return false
    }

    suspend fun incrementCounter(peek: Boolean) {
        val storeKey = store.key()
        // With peek true, nothing is read or written.
        val currentCount = if (peek) 0 else ReportRepository.getInstance().loadCount(storeKey, 0).await()
        if (!peek) {
            ReportRepository.getInstance().saveCount(storeKey, currentCount + 1).await()
        }
    }

    suspend fun waitForWindow(peek: Boolean): Boolean {
        // The first value is the number of leading requests to block; the second is the period
        // between accepted ones.
        val (windowStart, windowEnd) = config.window
        // The counter is read before it is incremented, so the checks and the log see the old
        // value.
        var currentCounter = store.loadLastCount()

        if (!peek) {
            store.storeLastCount(currentCounter + 1)
        }

        val elapsedCounter = store.loadCount()
        logger.info(
            buildString {
                append(windowStart)
                StringBuilderDecoder.appendDecodedPair(byteArrayOf(), 209, this, windowEnd)
                StringBuilderDecoder.appendDecoded(byteArrayOf(), 237, this, currentCounter)
                append(TextDecoder.decode(byteArrayOf(), 217))
                append(elapsedCounter)
                append(']')
            }
        )

        // With windowStart 2, counter values 0 and 1 are blocked, so the first two requests never
        // reach the period check.
        if (currentCounter < windowStart) {
            logger.debug(
                StringBuilder()
                    .append(decodeChained(byteArrayOf(), 102))
                    .append(' ').append(windowStart).append(':').append(currentCounter)
                    .toString()
            )
            return false
        }

        // This counter advances only after the start threshold is passed.
        if (!peek) {
            store.storeCount(elapsedCounter + 1)
        }

        // Only every (windowEnd + 1)th request passes. With windowEnd 2 and the pre-increment
        // counter, value 0 passes, 1 and 2 are blocked, and 3 passes. A windowEnd of 0 or below
        // skips this check.
        if (windowEnd > 0 && elapsedCounter % (windowEnd + 1) != 0) {
            logger.debug(
                StringBuilder()
                    .append(decodeChained(byteArrayOf(), 53))
                    .append(' ').append(windowEnd).append(':').append(elapsedCounter)
                    .toString()
            )
            return false
        }

        return true
    }

    /**
     * A delay of 0 or below means no wait. Otherwise, passes only when the seconds since the ad
     * cache's last update strictly exceed the delay.
     */
    suspend fun awaitDelay(): Boolean {
        val delaySeconds = config.delay
        if (delaySeconds <= 0) {
            logger.warn(decodeChained(byteArrayOf(), 62))
            return true
        }

        return AdCacheTimestamps.lastUpdated().map { lastUpdate ->
            val currentTime = System.currentTimeMillis()
            // Integer division truncates: with a 60 s delay, an update 60.9 s ago gives 60 and is
            // not yet expired.
            val deltaTime = abs(currentTime - lastUpdate) / 1000L
            val expired = deltaTime > delaySeconds
            if (!expired) {
                logger.warn(StringDecoder.decodeString(byteArrayOf(), 153) + delaySeconds + StringDecoder.decodeString(byteArrayOf(), 223) + deltaTime + "")
            }
            expired
        }.oooO000O(true).await()
    }

    /**
     * Holds a timestamp and two counters; each store method returns the value it wrote.
     */
    interface CounterStore {
        fun key(): String
        suspend fun loadTimestamp(): Long
        suspend fun storeTimestamp(timestamp: Long): Long
        suspend fun storeCount(value: Int): Int
        suspend fun loadCount(): Int
        suspend fun loadLastCount(): Int
        suspend fun storeLastCount(value: Int): Int
    }

    interface ThrottleConfig {
        val key: String
        val limit: Int
        val window: Pair<Int, Int>
        val delay: Long
        val name: String
    }

    /**
     * Each operation returns 0 and does nothing when its key is empty, so a subclass can switch
     * off a counter by returning an empty key.
     */
    abstract class AbstractCounterStore : CounterStore {
        abstract fun timestampKey(): String
        abstract fun baseKey(): String
        abstract fun storedCountKey(): String
        abstract fun countKey(): String

        override fun key(): String = baseKey()

        override suspend fun loadTimestamp(): Long {
            return if (timestampKey().isEmpty()) {
                0L
            } else {
                ReportRepository.getInstance().loadTimestamp(timestampKey(), 0L).await()
            }
        }

        override suspend fun storeTimestamp(timestamp: Long): Long {
            if (timestampKey().isEmpty()) return 0L
            val value = if (timestamp > 0) timestamp else System.currentTimeMillis()
            ReportRepository.getInstance().saveTimestamp(timestampKey(), value).await()
            return value
        }

        override suspend fun storeCount(value: Int): Int {
            if (countKey().isEmpty()) return 0
            ReportRepository.getInstance().saveCount(countKey(), value).await()
            return value
        }

        override suspend fun loadCount(): Int {
            return if (countKey().isEmpty()) 0 else ReportRepository.readCount(countKey(), 0)
        }

        /**
         * The last count goes through ReportRepository's static readCount and putCount, while the
         * other counter and the timestamp use awaited instance calls.
         */
        override suspend fun loadLastCount(): Int {
            return if (storedCountKey().isEmpty()) 0 else ReportRepository.readCount(storedCountKey(), 0)
        }

        override suspend fun storeLastCount(value: Int): Int {
            if (storedCountKey().isEmpty()) return 0
            ReportRepository.putCount(storedCountKey(), value)
            return value
        }
    }

    abstract class AbstractThrottleConfig : ThrottleConfig {
        /**
         * Caches the last name and its resolved key across calls to the key getter.
         */
        val keyState = KeyState()

        // Resolves the key from the name; only recognised names are cached.
        override val key: String
            get() {
                val currentKey = name
                // Before any name is cached, lastKey is empty, so an empty name returns the
                // initial resolvedKey from KeyState.
                if (keyState.lastKey == currentKey) {
                    return keyState.resolvedKey
                }

                var resolvedKey = StringDecoder.decodeString(byteArrayOf(), 198)
                when {
                    // A name containing '#' and a positive number each map to their own constant
                    // and are cached; any other name gets the default and is recomputed on every
                    // read.
                    currentKey.indexOf('#') != -1 -> {
                        resolvedKey = StringDecoder.decodeString(byteArrayOf(), 119)
                        keyState.lastKey = currentKey
                        keyState.resolvedKey = resolvedKey
                    }
                    currentKey.toLongOrNull()?.let { it > 0 } == true -> {
                        resolvedKey = StringDecoder.decodeString(byteArrayOf(), 55)
                        keyState.lastKey = currentKey
                        keyState.resolvedKey = resolvedKey
                    }
                }

                return resolvedKey
            }

        class KeyState {
            var lastKey: String = ""
            var resolvedKey: String = StringDecoder.decodeString(byteArrayOf(), 62)
        }

        override val window: Pair<Int, Int>
            get() {
                val parts = if (name.isNotEmpty()) name.split(*charArrayOf(), ignoreCase = false, limit = 0) else null
                return if (parts != null && parts.size >= 2) {
                    // A part that does not parse as Int becomes 0.
                    val start = parts[0].toIntOrNull() ?: 0
                    val end = parts[1].toIntOrNull() ?: 0
                    start to end
                } else {
                    0 to 0
                }
            }

        /**
         * The delay is in seconds, matching awaitDelay, and is 60 when the session, auth or
         * cacheTtl is missing.
         */
        override val delay: Long
            get() = SessionManager.session?.auth?.cacheTtl ?: 60L
    }
}

/*
 * Maps each incoming tick to whether the refresh interval has elapsed since the refresher's last
 * refresh time, and logs when it has. The tick value itself is never read.
 */
package app.ads.refresh

import android.util.Log
import app.ads.refresh.AdRefresher
import app.codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.functions.Function
import strings.codec.StringDecoder

class TimeoutChecker(
    private val refresher: AdRefresher
) : Function<Long, Boolean> {

    // True once the refresh interval has passed since the last refresh.
    override fun apply(tick: Long): Boolean {
        val now = System.currentTimeMillis()
        // The comparison is strictly greater: with a 3,600,000 ms interval, exactly one hour since
        // lastRefreshTime still yields false.
        val timedOut = (now - refresher.lastRefreshTime) > refresher.refreshIntervalMs

        if (timedOut) {
            Log.d(
                StringDecoder.decodeString(byteArrayOf(), 0xE2),
                ByteStringDecoder.decode(byteArrayOf(), 0xBD)
            )
        }

        return timedOut
    }
}

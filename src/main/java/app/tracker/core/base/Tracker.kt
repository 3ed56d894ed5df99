package app.tracker.core.base

import android.os.SystemClock

/** Time spent on a page: [reset] clears it, [start] begins counting, [stop] adds the running span. */
object Tracker {
    private var startedAt = 0L
    var elapsed = 0L
        private set

    fun reset() {
        startedAt = 0L
        elapsed = 0L
    }

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop(): Long {
        if (startedAt > 0L) elapsed += SystemClock.elapsedRealtime() - startedAt
        startedAt = 0L
        return elapsed
    }
}

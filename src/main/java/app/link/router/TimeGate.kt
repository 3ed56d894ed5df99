/*
 * Throttles actions by the time since the last mark, on the monotonic elapsedRealtime clock.
 */
package app.link.router

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

/**
 * 节流计时器
 * 距上次标记未超过`interval`时，`throttle`返回-1
 */
class TimeGate {
    @JvmField
    var markTime = 0L

    // 大于0时代替当前时间计算间隔
    @JvmField
    var frozenTime = 0L

    /**
     * Returns -1 until marked; otherwise the absolute gap to now, or to frozenTime when positive.
     */
    fun elapsedMillis() = if (markTime == 0L) -1L else abs(markTime -
            (frozenTime.takeIf { it > 0 } ?: SystemClock.elapsedRealtime()))

    /**
     * E.g. marked at 1000, now 1500: interval 300 returns 500 and re-marks; 600 returns -1;
     * unmarked returns 0.
     */
    fun throttle(interval: Long) = elapsedMillis().let {
        if (it == -1L || it > interval) {
            mark()
            max(it, 0L)
        } else -1L
    }

    fun mark() = SystemClock.elapsedRealtime().also {
        markTime = it
        frozenTime = 0
    }
}

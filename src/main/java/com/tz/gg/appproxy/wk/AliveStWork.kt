/*
 * Runs a WorkManager job that reports a sequence of statistic events, one per run, spaced by
 * growing delays. A stored counter under key picks the next entry of events, and the time of the
 * last report is stored under latest. Only the first step waits until intervals[0] seconds have
 * passed since a time fetched from NtOuter; if it is too early, the job reschedules itself through
 * WorkScheduler. After each report the counter advances, and the next run is scheduled for the gap
 * between the matching entries of intervals, so events and intervals are read with the same index.
 */
package com.tz.gg.appproxy.wk

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.app.lib.core.data.prefs.AppDataStore
import com.app.lib.core.util.log.Logger
import com.common.kit.tools.debug.ext.debug
import com.google.common.util.concurrent.ListenableFuture
import com.proxy.sdk.core.StatEvents
import com.proxy.sdk.core.time.NtOuter
import app.proxy.work.schedule.ProxyWorkScheduler as WorkScheduler

import java.util.Calendar

import kotlin.math.abs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 代理保活服务
 */
class AliveStWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    companion object {
        @JvmField
        val label: String = byteArrayOf().let {
            ooOOoO0.oOOo0OO0.oOOo0OO0.oOOo0OO0.ooO00ooO.ooO00ooO.ooO00ooO(it, 236)
            String(it, Charsets.UTF_8)
        }

        @JvmField
        val tag: String = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oooo0oo(byteArrayOf(), 6, StringBuilder(), label)

        @JvmField
        val key: String = byteArrayOf().let {
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 221, it, Charsets.UTF_8)
        }

        @JvmField
        val latest: String = byteArrayOf().let {
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 186, it, Charsets.UTF_8)
        }

        @JvmField
        val intervals: LongArray = longArrayOf()

        /**
         * Event names reported in order; the stored index selects one, so it must stay within both
         * this array and intervals.
         */
        @JvmField
        val events: Array<String> = arrayOf(
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 60, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 228, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 225, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 245, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 24, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 27, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 90, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 132, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 45, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 200, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 211, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 111, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 135, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 255, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 195, it, Charsets.UTF_8) },
            byteArrayOf().let { ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.O0OO(it, 49, it, Charsets.UTF_8) }
        )

        /**
         * A getter, so each access asks Logger.rec for the recorder under tag again.
         */
        private val rec: Logger.Recorder
            get() = Logger.rec(tag)
    }

    /**
     * Logs the start, then does the work on a coroutine and completes the future from there, so
     * startWork returns right away.
     */
    override fun startWork(): ListenableFuture<Result> {
        val recorder = rec
        val builder = StringBuilder().append(label).append(' ')
        val bs = byteArrayOf()
        for (j in bs.size - 1 downTo 1) {
            bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
        }
        bs[0] = (118 xor bs[0].toInt()).toByte()
        recorder.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                val kv = AppDataStore
                // Index of the next event to report; it is 0 when nothing has been stored yet.
                val i = kv.preference().getInt(key, 0)
                kv.getLong(latest, 0L)
                // Only the first event is gated on elapsed time; later events rely on the delay
                // chosen when they were scheduled.
                if (i == 0) {
                    val latest = try {
                        // Reference time from NtOuter; any exception turns it into 0, so the gap
                        // below is then measured from the epoch.
                        NtOuter.ntOuterStr().suspendInner() as Long
                    } catch (e: Exception) {
                        0L
                    }
                    val change = intervals[0]
                    val current = System.currentTimeMillis()
                    // negative while the first interval has not yet passed since the reference time
                    val remaining = abs(current - latest) - change * 1000L
                    if (remaining < 0L) {
                        completer.set(Result.Retry())
                        rec.warn(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 240))
                        // Re-runs once the rest of the wait has passed, plus one second: if
                        // intervals[0] were 3600 and 1,000,000 ms had elapsed, remaining is
                        // -2,600,000, so the next run comes in 2601 seconds.
                        WorkScheduler.scheduleAliveSt(abs(remaining) / 1000L + 1L)
                        return@launch
                    }
                }
                // getOrNull keeps a stored index beyond events from throwing; such a run only asks
                // for a retry.
                val event = events.getOrNull(i)
                if (event == null) {
                    completer.set(Result.Retry())
                    rec.warn(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 1) + i + "")
                    return@launch
                }
                StatEvents.onEvent(event)
                val current = System.currentTimeMillis()
                // Uses the companion key, not the local time from the first-step branch, which is
                // out of scope here.
                kv.putLong(latest, current)
                val recorder = rec
                val message = StringBuilder()
                message.append(label)
                ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o00o0Oo0(byteArrayOf(), 142, message, i)
                recorder.log(message.append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 196)).append(event).toString())
                // The future completes here, before the index and schedule updates below run.
                completer.set(Result.Retry())
                // Clamps at the last index: with 16 events, i = 15 gives 15 again, so this code
                // stores and schedules nothing more.
                val newIndx = (i + 1).let {
                    if (it >= events.size) events.lastIndex else it
                }
                if (newIndx != i) {
                    kv.putInt(key, newIndx)
                    // Gap in seconds before the next event: with i = 2, the next run comes
                    // intervals[3] - intervals[2] seconds from now.
                    val change = intervals[newIndx] - intervals[i]
                    // Debug builds only: logs the time at which that next run is due.
                    if (1.debug()) {
                        val builder = StringBuilder()
                        val bs = byteArrayOf()
                        for (j in 12 downTo 1) {
                            bs[j] = (bs[j].toInt() xor bs[j - 1].toInt()).toByte()
                        }
                        bs[0] = (91 xor bs[0].toInt()).toByte()
                        builder.append(String(bs, Charsets.UTF_8)).append(" ")
                        val calendar = Calendar.getInstance()
                        calendar.setTimeInMillis(current + (change * 1000L))
                        Logger.d(builder.append(WorkScheduler.formatDateTime(calendar)).toString())
                    }
                    WorkScheduler.scheduleAliveSt(change)
                }
            }
            // Value returned from the resolver, which CallbackToFutureAdapter uses to describe the
            // future.
            label
        }
    }
}

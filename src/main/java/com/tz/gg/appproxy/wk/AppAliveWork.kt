/*
 * Keeps a daily counter of days on which this background work ran, in a record under storageKey.
 * Each run launches a coroutine that reads the record, compares the current time with a cutoff of
 * 01:00:01 on the day after the record's time, and then sets or raises the count and logs an
 * event, or leaves the count alone. In every case the future completes with success and the next
 * run is scheduled for 01:00:01 tomorrow, so the work keeps re-arming itself.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.base.core.util.cache.store.NewsCacheStore
import com.base.core.util.log.printer.LoggerFactory
import com.google.common.util.concurrent.ListenableFuture
import app.link.router.EventSink
import app.proxy.work.schedule.ProxyWorkScheduler
import com.secure.text.codec.core.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import O0O0O0O.ooO00ooO.o0ooO0OO
import textcodec.xor.XorCipher

/**
 * 检测连活
 */
class AppAliveWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        val tag = decodeChained(byteArrayOf(), 96)

        val storageKey = decodeChained(byteArrayOf(), 201)

        // Undoes the XOR of each byte with its predecessor, then unmasks the first byte with the seed.
        private fun decodeChained(bytes: ByteArray, seed: Int): String {
            // Walks from the last index down so each byte is combined with its predecessor before
            // that predecessor is itself changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (seed xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }

        private fun getLogger() = LoggerFactory.getLogger(tag)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The resolver starts the coroutine and returns at once; the future stays pending until
        // completer.set is called inside it.
        return CallbackToFutureAdapter.getFuture(AliveStarter)
    }

    /**
     * A single shared resolver, so every worker instance runs the same check against the same
     * record.
     */
    object AliveStarter : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(o0ooO0OO.oOooooO) {
                getLogger().info(XorCipher.decode(byteArrayOf(), 182))

                val cache = NewsCacheStore.getRecord(storageKey)
                val now = Calendar.getInstance()

                // With no record, or a count of zero, this run counts as the first day and the
                // count starts at 1.
                if (cache == null || cache.count == 0) {
                    getLogger().info(XorCipher.decode(byteArrayOf(), 106) + cache?.count + ")")
                    EventSink.logEvent(XorCipher.decode(byteArrayOf(), 157))
                    NewsCacheStore.putCount(storageKey, 1)
                    // Success is reported before scheduling, so the worker has already finished
                    // when the next run is queued.
                    completer.set(Result.Success())

                    val waitTime: Calendar = Calendar.getInstance()
                    // Hour 1, minute 0 and second 1 of today, moved one day ahead below; the
                    // milliseconds keep whatever value getInstance gave.
                    waitTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 1, 0, 1)
                    waitTime.add(Calendar.DATE, 1)

                    val post = waitTime.timeInMillis - System.currentTimeMillis()
                    // Example: with post at 34,201,000 ms, integer division gives 9 hours, 30
                    // minutes and 1 second, logged as 9:30:1.
                    getLogger().info(XorCipher.decode(byteArrayOf(), 105) + ProxyWorkScheduler.formatDateTime(waitTime) + XorCipher.decode(byteArrayOf(), 143) + "${post / (60 * 60 * 1000)}:${post % (60 * 60 * 1000) / (60 * 1000)}:${post % (60 * 1000) / 1000}" + ")")

                    // The scheduler receives whole seconds, so the leftover milliseconds are
                    // dropped.
                    ProxyWorkScheduler.scheduleAppAlive(post / 1000)
                    return@launch
                }

                val oldDate = Calendar.getInstance()
                oldDate.timeInMillis = cache.time
                val maxDate = Calendar.getInstance()
                maxDate.timeInMillis = cache.time
                // The cutoff is 01:00:01.000 on the day after the record's time. A record at 23:50
                // makes a run at 00:30 the next day too early, while one at 01:00:05 counts.
                maxDate.add(Calendar.DATE, 1)
                maxDate.set(Calendar.HOUR_OF_DAY, 1)
                maxDate.set(Calendar.MINUTE, 0)
                maxDate.set(Calendar.SECOND, 1)
                maxDate.set(Calendar.MILLISECOND, 0)

                getLogger().debug(ProxyWorkScheduler.formatDateTime(oldDate) + XorCipher.decode(byteArrayOf(), 32) + ProxyWorkScheduler.formatDateTime(maxDate) + StringDecoder.decode(byteArrayOf(), 73) + ProxyWorkScheduler.formatDateTime(now))
                // Only a run after the cutoff adds a day, so several runs before it add nothing.
                if (now.after(maxDate)) {
                    getLogger().info(XorCipher.decode(byteArrayOf(), 192) + cache.count + StringDecoder.decode(byteArrayOf(), 221) + "${(cache.count + 1)}" + ")")

                    EventSink.logEvent(StringDecoder.decode(byteArrayOf(), 165))
                    NewsCacheStore.putCount(storageKey, cache.count + 1)
                    completer.set(Result.Success())

                    val waitTime: Calendar = Calendar.getInstance()
                    waitTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 1, 0, 1)
                    waitTime.add(Calendar.DATE, 1)

                    val post = waitTime.timeInMillis - System.currentTimeMillis()
                    getLogger().info(XorCipher.decode(byteArrayOf(), 105) + ProxyWorkScheduler.formatDateTime(waitTime) + XorCipher.decode(byteArrayOf(), 143) + "${post / (60 * 60 * 1000)}:${post % (60 * 60 * 1000) / (60 * 1000)}:${post % (60 * 1000) / 1000}" + ")")

                    ProxyWorkScheduler.scheduleAppAlive(post / 1000)
                } else {
                    // Too early to count, so the count stays the same but a new run is still
                    // scheduled.
                    getLogger().warn(StringDecoder.decode(byteArrayOf(), 15) + cache.count + ")")

                    completer.set(Result.Success())

                    val waitTime: Calendar = Calendar.getInstance()
                    waitTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 1, 0, 1)
                    waitTime.add(Calendar.DATE, 1)

                    val post = waitTime.timeInMillis - System.currentTimeMillis()
                    getLogger().info(XorCipher.decode(byteArrayOf(), 105) + ProxyWorkScheduler.formatDateTime(waitTime) + XorCipher.decode(byteArrayOf(), 143) + "${post / (60 * 60 * 1000)}:${post % (60 * 60 * 1000) / (60 * 1000)}:${post % (60 * 1000) / 1000}" + ")")

                    ProxyWorkScheduler.scheduleAppAlive(post / 1000)
                }
            }
            // CallbackToFutureAdapter uses this return value only as a debug label for the future.
            return tag
        }
    }
}

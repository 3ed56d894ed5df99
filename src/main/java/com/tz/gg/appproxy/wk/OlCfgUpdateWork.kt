/*
 * A WorkManager worker that refreshes cached online ad settings when they are missing or stale,
 * then schedules its next run. startWork hands UpdateAction to CallbackToFutureAdapter. Its
 * attachCompleter launches an IO coroutine that runs checkAndUpdate, completes the future and
 * reschedules. checkAndUpdate picks the age threshold from the stored response status and whether
 * settings are cached. The companion's @JvmField values are visible to Java callers as static
 * fields.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.base.common.util.core.log.OsfLog
import com.base.common.util.core.log.OsfLog.OsfLogger
import com.google.common.util.concurrent.ListenableFuture
import com.online.config.core.OnlineModule
import com.online.config.core.data.AdSettingsHolder
import app.config.fetch.OnlinePersistence
import app.proxy.work.schedule.ProxyWorkScheduler
import com.strings.codec.bytes.xor.ByteStringDecoder
import com.strings.prefix.codec.PrefixedStringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.decode.StringDecoder

class OlCfgUpdateWork(
    appContext: Context,
    params: WorkerParameters
) : ListenableWorker(appContext, params) {

    companion object {
        @JvmField
        val workNameKey: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (5 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        @JvmField
        val workTag: String = PrefixedStringDecoder.decode(byteArrayOf(), 146, StringBuilder(), workNameKey)

        /**
         * Threshold used when settings are cached and the status does not match: 60 minutes, or
         * 3,600,000 ms.
         */
        @JvmField
        val cooldownMillis = TimeUnit.MINUTES.toMillis(60)

        /**
         * Threshold used when the stored status matches: 4 hours, or 14,400,000 ms.
         */
        @JvmField
        val maxIntervalMillis = TimeUnit.HOURS.toMillis(4)

        /**
         * A getter, so OsfLog.tag is called again on each access.
         */
        private val logger: OsfLogger
            get() = OsfLog.tag(workTag)
    }

    /**
     * WorkManager sees the result only once UpdateAction's completer is set.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(UpdateAction)
    }

    /**
     * Holds no state, so every run of the worker reuses the same resolver.
     */
    private object UpdateAction : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // Nothing here cancels this coroutine if WorkManager stops the work.
            GlobalScope.launch(Dispatchers.IO) {
                checkAndUpdate()
                // The result is Success whether or not a refresh happened, and it is set before
                // the next run is requested.
                completer.set(Result.Success())
                ProxyWorkScheduler.scheduleOlCfgUpdate(7200L)
            }
            // CallbackToFutureAdapter uses the returned object only as a debug label.
            return workNameKey
        }

        private suspend fun checkAndUpdate() {
            val bs = byteArrayOf()
            for (i in 16 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (218 xor bs[0].toInt()).toByte()
            logger.info(String(bs, Charsets.UTF_8))

            // When the module is disabled, no check is made, but the worker still succeeds and
            // reschedules.
            if (!OnlineModule.enabled) {
                return
            }

            val respAt = OnlinePersistence.getRespAt()
            // abs keeps the age positive if the clock is behind respAt. For example, respAt 10,000
            // ms ahead of now gives 10,000.
            val duration = abs(System.currentTimeMillis() - respAt)

            // Refresh when the last response is old enough or no settings are cached yet.
            val syncUpdate = when {
                // A matching status waits the longer interval. For example, 3 hours is 10,800,000
                // ms, which is below 14,400,000, so the result is false and the gap is logged.
                OnlinePersistence.getRespStatus() == ByteStringDecoder.decode(byteArrayOf(), 165) ->
                    (duration >= maxIntervalMillis).also {
                        if (!it) logger.debug(
                            StringDecoder.decode(byteArrayOf(), 212) + duration +
                            StringDecoder.decode(byteArrayOf(), 243) + maxIntervalMillis + ")"
                        )
                    }
                // With no cached settings, the refresh runs regardless of age.
                AdSettingsHolder.AdManager.getSettings() == null -> true
                else -> (duration >= cooldownMillis).also {
                    // For example, 90 minutes is 5,400,000 ms, which is at least 3,600,000, so the
                    // refresh runs.
                    if (!it) {
                        val prefix = ByteStringDecoder.decode(byteArrayOf(), 63)
                        val text = byteArrayOf()
                        for (i in 7 downTo 1) {
                            text[i] = (text[i].toInt() xor text[i - 1].toInt()).toByte()
                        }
                        text[0] = (74 xor text[0].toInt()).toByte()
                        logger.debug(
                            prefix + String(text, Charsets.UTF_8) +
                            ByteStringDecoder.decode(byteArrayOf(), 193) + duration +
                            ByteStringDecoder.decode(byteArrayOf(), 87) + cooldownMillis + ')'
                        )
                    }
                }
            }

            if (syncUpdate) {
                val message = byteArrayOf()
                for (i in 11 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                message[0] = (message[0].toInt() xor 183).toByte()
                logger.debug(String(message, Charsets.UTF_8))
                // Runs inside the coroutine, before the completer is set.
                AdSettingsHolder.AdManager.update(false)
            }
        }
    }
}

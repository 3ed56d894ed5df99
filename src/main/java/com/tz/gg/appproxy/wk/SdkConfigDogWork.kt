/*
 * Runs as a WorkManager job that checks whether the SDK config, the app config store and the
 * proxy's MMC config are loaded, and asks ProxyWorkScheduler for a fetch of each one that is null.
 * The checks run in a GlobalScope coroutine, and the worker reports success through the
 * CallbackToFutureAdapter completer whatever they find. It then prunes finished work and schedules
 * its own next run, so the check repeats as a chain. The companion builds the log tag and logger
 * key once, when the class loads.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.base.common.util.log.core.LoggerFactory
import com.google.common.util.concurrent.ListenableFuture
import com.library.sdk.manager.config.api.SdkConfigManager
import app.cache.debug.AppProxy
import com.sdk.proxy.core.config.AppConfigStore
import app.proxy.work.schedule.ProxyWorkScheduler
import com.strings.bytes.codec.core.ByteStringDecoder
import com.strings.text.codec.Analytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * Checks that the SDK configs are present, schedules fetches for missing ones
 * and reschedules itself.
 */
class SdkConfigDogWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                val appProxy = AppProxy.instance
                // When the SDK is disabled no config is checked, but the worker still succeeds and
                // reschedules itself.
                if (AppProxy.sdkEnabled) {
                    if (SdkConfigManager.getInstance().getConfig() == null) {
                        logger.warn(LOG_TAG + ByteStringDecoder.decode(byteArrayOf(), 214))
                        // The missing SDK config is requested with a delay of zero, while the
                        // other two get 3 and 1.
                        ProxyWorkScheduler.scheduleSdkConfigUpdate(0L)
                    } else {
                        logger.info(LOG_TAG + ooOOoO0_2.oOOooo00(byteArrayOf(), 248))
                    }
                    if (AppConfigStore.instance.getConfig() == null) {
                        ProxyWorkScheduler.scheduleOlCfgUpdate(3L)
                        logger.info(ooOOoO0_2.oOOooo00(byteArrayOf(), 125))
                    }
                    if (appProxy.getMmcConfig() == null) {
                        ProxyWorkScheduler.scheduleSdkMMC(1L)
                        logger.info(ooOOoO0_2.oOOooo00(byteArrayOf(), 241))
                    }
                }

                // Success is set before pruning and rescheduling, so the future is already
                // complete if either later step throws.
                completer.set(Result.success())

                WorkManager.getInstance(applicationContext).pruneWork()

                // Without this call the chain stops after one run.
                ProxyWorkScheduler.scheduleSdkConfigDog(15L)
            }
        }
    }

    companion object {
        @JvmField
        val LOG_TAG: String

        @JvmField
        val storeKey: String

        init {
            // Decode the tag from its encoded bytes
            val bytes = byteArrayOf()
            // Reverses a chained XOR from the last byte down: each byte is XORed with the byte
            // before it while that byte is still encoded, and byte 0 is then XORed with 9.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (9 xor bytes[0].toInt()).toByte()
            LOG_TAG = String(bytes, Charsets.UTF_8)
            // storeKey takes LOG_TAG as input, so it must be built after it.
            storeKey = Analytics.appendDecoded(byteArrayOf(), 34, StringBuilder(), LOG_TAG)
        }

        /**
         * Fetched from LoggerFactory on every access rather than cached.
         */
        private val logger: LoggerFactory.Logger
            get() = LoggerFactory.getLogger(storeKey)
    }
}

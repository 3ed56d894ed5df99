/*
 * Runs as an Android WorkManager worker that asks AppProxy's controller to refresh the SDK config
 * and then reschedules itself according to the result. startWork hands back a future from
 * CallbackToFutureAdapter, and only a GlobalScope coroutine completes it. That coroutine waits,
 * then polls AppProxy's config state up to ten times, one second apart. It always completes the
 * work as Success. It then passes ProxyWorkScheduler one of three intervals: 3600 on success, and
 * otherwise 15 or 1800 depending on whether LoggerConfig has a current sink.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppCfgState
import core.base.common.util.log.impl.LoggerFactory
import app.ads.slot.LoggerConfig
import app.cache.debug.AppProxy
import app.proxy.work.schedule.ProxyWorkScheduler
import core.strings.builder.append.StringBuilderDecoder
import core.strings.codec.bytes.xor.ByteStringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 配置更新Work
 * 负责检查SDK配置的更新状态
 * 完成后根据结果调整下次调度的间隔：
 * - 配置更新成功：3600
 * - 配置更新失败或超时：尚无配置时为15，否则为1800
 */
class SdkConfigUpdateWork(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    /**
     * Both strings are built once, when the companion is first initialized; cacheKey is derived
     * from workTag, so workTag must be assigned first.
     */
    companion object {
        val workTag: String
        val cacheKey: String

        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (155 xor bs[0].toInt()).toByte()
            workTag = String(bs, Charsets.UTF_8)
            cacheKey = StringBuilderDecoder.appendDecoded(byteArrayOf(), 111, StringBuilder(), workTag)
        }

        /**
         * Each call fetches the logger named by cacheKey from LoggerFactory again rather than
         * keeping it in a field.
         */
        fun getCacheStore() = LoggerFactory.getLogger(cacheKey)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            // 开始更新配置
            val appProxy = AppProxy.instance
            // The refresh is requested only when AppProxy is enabled, but the polling below runs
            // either way and still reschedules.
            if (AppProxy.enabled) {
                val logger = appProxy.logger()
                val bs = byteArrayOf()
                for (i in 20 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (151 xor bs[0].toInt()).toByte()
                logger.info(String(bs, Charsets.UTF_8))
                AppProxy.controller.refresh()
            }

            // GlobalScope ties this coroutine to no lifecycle, so stopping the worker is noticed
            // only through isStopped at the loop condition.
            GlobalScope.launch {
                // 1: 失败, 0: 成功, -1: 未完成
                var finallyStatus = -1
                // 等待app config更新完成或失败
                val retryTimes = 10
                // Example: if the state stays pending, the first check comes after 11 s and left
                // counts down 9, 8, … 0, breaking on the tenth check, about 20 s in.
                var left = retryTimes

                // 延迟后再检查app config更新状态
                delay(10000L)
                delay(1000L)
                while (isActive && !isStopped) {
                    val appCfg: AppCfgState = AppProxy.instance.appCfgState()

                    // Failure is tested before success, so a state reporting both counts as
                    // failure.
                    finallyStatus = when {
                        appCfg.isFailure() -> 1
                        appCfg.isSuccess() -> 0
                        else -> -1
                    }
                    if (finallyStatus == -1) {
                        if (--left <= 0) break
                    } else {
                        break
                    }
                    delay(1000L) // 每秒检查一次
                }
                // left reaches 0 only when every poll saw a pending state; an earlier result
                // leaves it above 0.
                getCacheStore().debug(ByteStringDecoder.decode(byteArrayOf(), 1) + left)

                // A stopped or timed-out loop leaves the status at -1, which falls into the
                // failure branch.
                when (finallyStatus) {
                    0 -> {
                        // 配置更新成功
                        completer.set(Result.Success())

                        // 调整下次更新间隔
                        val logger = getCacheStore()
                        val bs = byteArrayOf()
                        for (i in 21 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (49 xor bs[0].toInt()).toByte()
                        logger.info(String(bs, Charsets.UTF_8))
                        // The success path waits the longest before the next update.
                        ProxyWorkScheduler.scheduleSdkConfigUpdate(3600)
                    }
                    else -> {
                        // 配置更新失败或超时
                        completer.set(Result.Success())
                        val logger = getCacheStore()
                        val builder = StringBuilder()
                        val bs = byteArrayOf()
                        for (i in 21 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (173 xor bs[0].toInt()).toByte()
                        logger.warn(
                            builder.append(String(bs, Charsets.UTF_8))
                                .append(ByteStringDecoder.decode(byteArrayOf(), 69))
                                .append(finallyStatus)
                                .append(')')
                                .toString()
                        )
                        // No current sink gives the short retry of 15; any sink present gives
                        // 1800.
                        val retryDelay =
                            if (LoggerConfig.getInstance().getCurrentSink() == null) 15L else 1800L
                        ProxyWorkScheduler.scheduleSdkConfigUpdate(retryDelay)
                    }
                }
            }
        }
    }

    /**
     * Nothing is cancelled here; the polling coroutine ends only when it next sees isStopped.
     */
    override fun onStopped() {
    }
}

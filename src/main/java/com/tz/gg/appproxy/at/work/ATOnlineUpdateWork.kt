/*
 * Background job that, when DeviceCheck.isNetworkAllowed() returns false and the repository still
 * holds its default config, asks for a new fetch and then re-enqueues itself with a delay that
 * grows with a shared attempt counter. In every other case it only writes a log entry. The retry
 * path and scheduleUpdate both enqueue unique work with the same decode arguments and REPLACE, so
 * a new request replaces one that is still pending.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import base.common.core.app.di.holder.ComponentHolder
import base.common.core.app.log.impl.LoggerFactory
import app.core.device.launch.DeviceCheck
import app.config.handlers.ConfigRepository
import base.util.text.codec.bytes.ByteStringDecoder
import shared.codec.XorCipher
import java.util.concurrent.TimeUnit

/**
 * 在线更新任务，配置未就绪时按递增的延迟重新排队
 */
class ATOnlineUpdateWork(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {
        try {
            if (!DeviceCheck.isNetworkAllowed()) {
                val newConfig = ConfigRepository.getConfig()
                // Retries continue only while the current config equals the default one, and any
                // other config ends the chain.
                if (newConfig == ConfigRepository.defaultConfig) {
                    // 触发拉取一次配置
                    ConfigRepository.grpcFetchConfig()
                    // The counter lives in the companion object, so it persists across runs in the
                    // same process; it starts at 1, so the first retry counts as attempt 2.
                    attemptCount++

                    val application = ComponentHolder.baseAppComponent.application()
                    // Example: attempts 2 to 9 wait 60 s, attempts 10 to 49 wait 120 s, and
                    // attempt 50 and later wait 600 s.
                    val delaySeconds = when {
                        attemptCount < 10 -> DELAY_INTERVAL_SHORT
                        attemptCount < 50 -> DELAY_INTERVAL_MEDIUM
                        else -> DELAY_INTERVAL_LONG
                    }

                    val request = OneTimeWorkRequestBuilder<ATOnlineUpdateWork>()
                        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                        .build()

                    WorkManager.getInstance(application)
                        .enqueueUniqueWork(
                            ByteStringDecoder.decode(byteArrayOf(), 81),
                            ExistingWorkPolicy.REPLACE,
                            request
                        )
                } else {
                    LoggerFactory.i(
                        ByteStringDecoder.decode(byteArrayOf(), 64),
                        XorCipher.decode(byteArrayOf(), 64)
                    )
                }
            } else {
                LoggerFactory.i(
                    XorCipher.decode(byteArrayOf(), 47),
                    ByteStringDecoder.decode(byteArrayOf(), 222)
                )
            }
        } catch (e: Exception) {
            ByteStringDecoder.decode(byteArrayOf(), 206).let {
                e.printStackTrace()
                LoggerFactory.e(it, Unit.toString())
            }
        }
        // Success is returned even after an exception, so WorkManager never retries this work on
        // its own, and further runs come only from the re-enqueue above.
        return Result.Success()
    }

    companion object {
        @JvmField
        var attemptCount = 1

        // 每次触发时延迟时长（秒）
        private const val DELAY_INTERVAL_SHORT = 60L  // 前10次触发
        private const val DELAY_INTERVAL_MEDIUM = 120L  // 前50次触发
        private const val DELAY_INTERVAL_LONG = 60 * 10L  // 之后的每次触发

        init {
            // 类加载时解码一次，结果不使用
            ByteStringDecoder.decode(byteArrayOf(), 90)
        }

        /**
         * Starts the chain with a delay given in seconds, and any pending request under the same
         * unique name is dropped.
         */
        fun scheduleUpdate(context: Context, delay: Long) {
            val request = OneTimeWorkRequestBuilder<ATOnlineUpdateWork>()
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    ByteStringDecoder.decode(byteArrayOf(), 81),
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }
}

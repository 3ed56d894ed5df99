/*
 * Queues one delayed run of MemoryWidgetUpdaterWork under a fixed unique work name, only while
 * enabled is true.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import app.support.text.codec.impl.ByteStringDecoder

/**
 * 内存小部件更新任务的调度类。
 */
object MemoryWidgetScheduler {

    /** 为 false 时不提交任何更新任务 */
    @JvmField
    var enabled = false

    /**
     * 以唯一任务（REPLACE）方式提交一次性更新任务。
     *
     * @param context  上下文
     * @param interval 延迟执行时间（秒），不大于 0 则立即执行
     */
    @JvmStatic
    fun schedulePeriodicUpdate(context: Context, interval: Long) {
        // enabled starts false, so nothing is queued until a caller sets it.
        if (!enabled) return

        val request = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java).apply {
            if (interval > 0) setInitialDelay(interval, TimeUnit.SECONDS)
        }.build()

        // REPLACE cancels any pending run under this name, so calling with interval 30 ten seconds
        // after an earlier call makes the work run 30 seconds after the latest call.
        WorkManager.getInstance(context).enqueueUniqueWork(
            ByteStringDecoder.decode(byteArrayOf(), 116),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}

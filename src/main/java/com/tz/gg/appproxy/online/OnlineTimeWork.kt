/*
 * Runs as a WorkManager job that fetches a network time and offers it to each validator in
 * ValidatorRegistry, dropping those that accept it. While any validator remains, the job
 * re-enqueues itself under the same unique name 30 seconds later, so polling goes on until the
 * registry is empty. A failed fetch asks WorkManager to retry instead.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import core.base.framework.common.di.holder.ComponentHolder
import core.base.framework.common.util.log.LoggerFactory
import app.timesync.NetworkTimeClient
import app.timesync.ValidatorRegistry
import java.util.concurrent.TimeUnit
import text.codec.XorCipher

class OnlineTimeWork(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Any exception from the fetch or from reporting is logged and turned into Result.retry, so
     * WorkManager runs the job again.
     */
    override fun doWork(): Result {
        try {
            val time = NetworkTimeClient.instance.fetchNetworkTime()
            reportOnlineTime(time)
        } catch (e: Exception) {
            LoggerFactory.error(workName, "${XorCipher.decodeString(byteArrayOf(), 254)}${e.printStackTrace()}")
            return Result.retry()
        }
        return Result.Success()
    }


    fun reportOnlineTime(time: Long) {
        val accepted = ArrayList<String>()
        val validators = ValidatorRegistry.validators
        validators.keys.forEach { uid ->
            // The entry may have been removed concurrently, so look it up again
            val validator = validators[uid]
            if (validator != null && validator.accept(time)) {
                accepted.add(uid)
            }
        }
        // Removal waits until the scan ends so the key set is not changed while it is being
        // walked.
        accepted.forEach {
            ValidatorRegistry.validators.remove(it)
        }
        // This is the same map the accepted entries were just removed from, so it checks only what
        // is left.
        if (validators.isEmpty()) {
            LoggerFactory.info(workName, XorCipher.decodeString(byteArrayOf(), 68))
        } else {
            val  appComponent = ComponentHolder.baseAppComponent
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(30, TimeUnit.SECONDS)
                .build()
            // REPLACE cancels a pending run queued under workName, so only one follow-up is ever
            // waiting.
            WorkManagerImpl.getInstance(appComponent.application())
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.REPLACE,
                    oneTimeWorkRequest
                )
        }
    }

    companion object{
        @JvmField
        val workName = XorCipher.decodeString(byteArrayOf(), 60)

        /**
         * 安排任务
         * @param delay 延迟时间（秒）
         */
        fun schedule(context: Context, delay: Long) {
            // Shares workName and REPLACE with the self-reschedule, so calling this restarts the
            // countdown with the new delay.
            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()
            WorkManagerImpl.getInstance(context)
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.REPLACE,
                    oneTimeWorkRequest
                )
        }
    }
}

/*
 * Schedules one-shot background jobs through WorkManager and provides two small time helpers.
 * Every schedule method returns at once when disabled is set. Otherwise most of them build a
 * request and pass it through applyNetworkBackoff, which adds a connected-network constraint,
 * linear retry backoff and an optional initial delay in seconds. They then enqueue it under a
 * unique name with REPLACE and log the delay. scheduleAliveSt differs: it first queries existing
 * work under its name asynchronously, enqueues from a listener only when no unfinished work is
 * found, and drops the network constraint.
 */
package app.proxy.work.schedule

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.base.framework.core.app.component.ComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import app.cache.debug.AppProxy
import app.lifecycle2.TaskExecutor
import com.strings.codec.core.internal.StringCipher
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import reactive.runtime.core.schedulers.SchedulerPool
import text.codec.StringDecoder

object ProxyWorkScheduler {
    /**
     * Checked at the top of every schedule method; when true nothing is enqueued or logged. As a
     * JvmField on an object it is exposed to Java callers as a plain static field.
     */
    @JvmField
    var disabled = false

    /**
     * Looked up from the component holder on each access rather than cached, so the holder must be
     * initialised before any schedule call.
     */
    private val context: Context
        get() = ComponentHolder.baseAppComponent.getContext()

    @JvmStatic
    fun secondsDelta(seconds: Int): Int {
        // Returns the distance between the given second-of-minute and the current clock second,
        // falling back to the input when they match. With seconds 30 at 45 seconds past the
        // minute, abs(30 - 45) gives 15; at exactly 30 past, sub is 0 and 30 is returned.
        val now = Calendar.getInstance()
        val delta = run {
            val sub = Math.abs(seconds - now.get(Calendar.SECOND))
            if (sub > 0) sub else seconds
        }
        return delta
    }

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        // Calendar.MONTH is zero-based, hence the +1. No field is zero-padded, so five minutes and
        // seven seconds past nine renders as 9:5:7.
        return "${calendar.get(Calendar.YEAR)}-${(calendar.get(Calendar.MONTH) + 1)}-${calendar.get(
            Calendar.DAY_OF_MONTH
        )} ${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}:${
            calendar.get(
                Calendar.SECOND
            )
        }"
    }

    fun scheduleOlCfgUpdate(delay: Long) {
        if (disabled) return
        val builder = applyNetworkBackoff(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), delay)
        val status = builder.build()
        // REPLACE cancels any pending or running work under the same name, so each call restarts
        // the job with the new delay instead of queueing a second copy.
        WorkManager.getInstance(context).enqueueUniqueWork(
                OlCfgUpdateWork.workNameKey,
                ExistingWorkPolicy.REPLACE,
                status
            )
        AppProxy.instance.getLogger().debug(
            StringDecoder.decode(byteArrayOf(), 145) + delay + StringDecoder.decode(byteArrayOf(), 86)
        )
    }


    fun scheduleSdkMMC(delay: Long) {
        if (disabled) return
        val wm = WorkManager.getInstance(context)
        val mmcWkLC = applyNetworkBackoff(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), delay)
        val mmcWorkRequest = mmcWkLC.build()
        wm.enqueueUniqueWork(
                StringCipher.decode(byteArrayOf(), 178),
                ExistingWorkPolicy.REPLACE,
                mmcWorkRequest
            )
        AppProxy.instance.getLogger().debug(
            StringDecoder.decode(byteArrayOf(), 69) + delay + StringDecoder.decode(byteArrayOf(), 40)
        )
    }


    fun scheduleSdkConfigDog(delay: Long) {
        if (disabled) return
        val alarmWkLC =
            applyNetworkBackoff(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), delay)
        val alarmWorkRequest: OneTimeWorkRequest = alarmWkLC.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
                SdkConfigDogWork.LOG_TAG,
                ExistingWorkPolicy.REPLACE,
                alarmWorkRequest
            )
        AppProxy.instance.getLogger()
            .debug(StringDecoder.decode(byteArrayOf(), 131) + delay + StringCipher.decode(byteArrayOf(), 217))
    }

    /**
     * Requires a connected network, retries with a linear 15 second backoff
     * and delays the first run by [delay] seconds when it is positive.
     */
    fun applyNetworkBackoff(
        builder: OneTimeWorkRequest.Builder,
        delay: Long
    ): OneTimeWorkRequest.Builder {
        val adLC = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
        val adWk = adLC.build()
        builder.setConstraints(adWk)
        // With linear backoff each retry waits 15 seconds times the attempt count, for example 15,
        // 30, then 45 seconds.
        builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
        var workRequest: OneTimeWorkRequest.Builder = builder
        // A zero or negative delay leaves the request free to run as soon as its constraints
        // allow. The builder methods return the same builder, so builder and workRequest are one
        // object either way.
        if (delay > 0) {
            workRequest = builder.setInitialDelay(delay, TimeUnit.SECONDS)
        }
        return workRequest
    }


    fun scheduleAppAlive(delay: Long) {
        if (disabled) return

        val workManager = WorkManager.getInstance(context)
        val wkLC =
            applyNetworkBackoff(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delay)
                .build()
        workManager.enqueueUniqueWork(
                AppAliveWork.tag, ExistingWorkPolicy.REPLACE, wkLC
            )
        AppProxy.instance.getLogger()
            .debug(StringCipher.decode(byteArrayOf(), 171) + delay + StringCipher.decode(byteArrayOf(), 241))
    }

    fun scheduleSdkConfigUpdate(delay: Long) {
        if (disabled) return
        val workRequest =
            applyNetworkBackoff(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), delay)
        val notificationWorkRequest = workRequest.build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                    SdkConfigUpdateWork.workTag,
                    ExistingWorkPolicy.REPLACE,
                    notificationWorkRequest
                )
        AppProxy.instance.getLogger()
            .info(StringDecoder.decode(byteArrayOf(), 132) + delay + StringDecoder.decode(byteArrayOf(), 134))
    }

    fun scheduleAliveSt(delay: Long) {
        if (disabled) return
        val workManager = WorkManager.getInstance(context)
        // The query is asynchronous: the check and any enqueue happen later in
        // AliveStCheckRunnable on the default scheduler, so this method returns before anything is
        // scheduled.
        val future = workManager.getWorkInfosForUniqueWork(AliveStWork.label)
        future.addListener(
                AliveStCheckRunnable(
                    future,
                    delay,
                    workManager
                ), TaskExecutor(SchedulerPool.defaultScheduler)
            )
    }

    /**
     * Runs once the query for AliveStWork.label completes and decides whether to enqueue a fresh
     * AliveStWork.
     */
    internal class AliveStCheckRunnable(
        private val future: ListenableFuture<MutableList<WorkInfo>>,
        private val delay: Long,
        private val workManager: WorkManager
    ) :
        Runnable {

        override fun run() {
            var info: WorkInfo? = null
            try {
                // Only the first WorkInfo is inspected. An empty list makes first() throw, and a
                // failed query throws from get(). Both are swallowed, which leaves info null, so
                // the work is enqueued as if none existed.
                info = future.get()?.first()
            } catch (ignore: Throwable) {
            }
            // Leave a still running previous work in place
            info?.let {
                // isFinished is false for enqueued, blocked and running states, so any of these
                // skips rescheduling.
                if (it.state.isFinished.not()) {
                    AppProxy.instance.getLogger()
                        .info(AliveStWork.label + StringCipher.decode(byteArrayOf(), 141))
                    return
                }
            }

            val aliveWorkBuilder = OneTimeWorkRequest.Builder(AliveStWork::class.java)
            val aliveWorker =
                applyNetworkBackoff(aliveWorkBuilder, delay)
                    .setConstraints(Constraints.NONE)
                    .build()
            // REPLACE only acts on finished work here, because unfinished work already caused an
            // early return.
            workManager.enqueueUniqueWork(
                    AliveStWork.label,
                    ExistingWorkPolicy.REPLACE,
                    aliveWorker
                )
            AppProxy.instance.getLogger()
                .debug(StringDecoder.decode(byteArrayOf(), 61) + delay + StringCipher.decode(byteArrayOf(), 153))
        }
    }
}

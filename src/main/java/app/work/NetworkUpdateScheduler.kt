/*
 * Schedules the NetworkUpdate worker through WorkManager as a single unique one-time request,
 * optionally delayed. It also holds an enabled flag that is also exposed under two read-only
 * names.
 */
package app.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.framework.di.component.holder.ComponentHolder
import app.text.codec.impl.decoder.StringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

object NetworkUpdateScheduler {

    /**
     * Volatile, so a write on one thread is visible to readers on others.
     */
    @JvmField
    @Volatile
    var enabled: Boolean = true

    /** The names other callers read the connectivity flag by. */
    val isEnabled: Boolean get() = enabled
    val isConnected: Boolean get() = enabled

    /** Checks connectivity again after [delaySeconds] (NetworkUpdate's own rescheduling). */
    @JvmStatic
    fun schedule(delaySeconds: Long) = enqueueUpdate(delaySeconds)

    /**
     * Widens the delay to Long, so both overloads enqueue the same request.
     */
    @JvmStatic
    fun schedule(delaySeconds: Int) = enqueueUpdate(delaySeconds.toLong())

    /**
     * Resolved from the app component on each access, so that component must exist before anything
     * is scheduled.
     */
    private val context: Context
        get() = ComponentHolder.baseAppComponent
            .applicationContext()

    @JvmStatic
    fun enqueueUpdate(initialDelaySeconds: Long) {
        val work: OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(NetworkUpdate::class.java).apply {
                // A zero or negative delay enqueues the work with no initial delay.
                if (initialDelaySeconds > 0) {
                    setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
                }
                addTag(StringDecoder.decode(byteArrayOf(), 58))
            }

        // REPLACE under one unique name means a new call replaces any still-pending request, so at
        // most one update waits at a time.
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                StringDecoder.decode(byteArrayOf(), 44),
                ExistingWorkPolicy.REPLACE,
                work.build(),
            )
    }
}

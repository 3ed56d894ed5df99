/*
 * Queues a single run of SpeedWidgetUpdaterWork under a unique name. REPLACE cancels any pending
 * run, so only the latest schedule stays, and nothing is queued unless enabled is true.
 */
package app.bravara.widget

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import common.cipher.XorCipher

object WidgetUpdateScheduler {
    fun scheduleWork(context: Context, delay: Long) {
        if (!enabled) return

        var workBuilder = OneTimeWorkRequestBuilder<SpeedWidgetUpdaterWork>()
        // The delay is in seconds, and zero or a negative value runs the work with no initial
        // delay.
        if (delay > 0) {
            workBuilder = workBuilder.setInitialDelay(delay, TimeUnit.SECONDS)
        }
        val workRequest = workBuilder.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
                XorCipher.decode(byteArrayOf(), 201),
                ExistingWorkPolicy.REPLACE,
                workRequest)
    }

    /**
     * This starts as false, so scheduleWork does nothing until a caller sets it to true.
     */
    var enabled = false
}

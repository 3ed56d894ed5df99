package com.tz.gg.appproxy.wk

import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.proxy.work.schedule.ProxyWorkScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job #81: ProxyWorkScheduler queues SdkConfigUpdateWork on a network, with a linear 15 s backoff,
 * after the delay it is given (3600 s after a good update, 15 s or 1800 s after a failed one). The
 * worker's unique work name is hidden (decoded in place from an empty array as the class loads), so
 * queueing it stops there.
 */
@RunWith(RobolectricTestRunner::class)
class SdkConfigUpdateWorkTest {

    @Test
    fun updatesAreQueuedOnANetworkAfterTheirDelay() {
        for ((delay, millis) in listOf(3600L to 3_600_000L, 1800L to 1_800_000L, 15L to 15_000L, 0L to 0L)) {
            val spec = ProxyWorkScheduler.applyNetworkBackoff(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), delay)
                .build().workSpec
            assertEquals(millis, spec.initialDelay)
            assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
            assertEquals(BackoffPolicy.LINEAR, spec.backoffPolicy)
            assertEquals(15_000L, spec.backoffDelayDuration)
            assertEquals(SdkConfigUpdateWork::class.java.name, spec.workerClassName)
        }

        // The manifest's androidx.startup provider starts WorkManager, as the host would.
        androidx.startup.AppInitializer.getInstance(RuntimeEnvironment.getApplication())
            .initializeComponent(androidx.work.WorkManagerInitializer::class.java)
        val stop = assertThrows(ExceptionInInitializerError::class.java) { ProxyWorkScheduler.scheduleSdkConfigUpdate(3600L) }
        assertTrue(stop.cause is ArrayIndexOutOfBoundsException)
    }
}

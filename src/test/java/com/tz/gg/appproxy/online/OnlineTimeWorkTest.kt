package com.tz.gg.appproxy.online

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.timesync.TimeStore
import app.timesync.TimeValidator
import app.timesync.ValidatorRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/**
 * Job #83: registering a time validator (`ValidatorRegistry`) starts `OnlineTimeWork` at once, which
 * asks `NetworkTimeClient` for the network time and hands it to the validators. The time servers'
 * list is empty (hidden) and the request method is hidden too, so the fetch fails, the work is put back
 * to run again later and the validator is not asked. `TimeStore` keeps the first network time it is given.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aRegisteredValidatorStartsTheTimeWork() {
        // The manifest's androidx.startup provider starts WorkManager, as the host would.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        val asked = AtomicInteger()
        ValidatorRegistry.register("first-run", object : TimeValidator {
            override fun accept(candidate: Long): Boolean = asked.incrementAndGet() > 0
        })

        // The unique work name is hidden (""), which WorkManager takes as unnamed: find it by its tag.
        var done: WorkInfo? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            done = WorkManager.getInstance(app).getWorkInfosByTag(OnlineTimeWork::class.java.name).get()
                .firstOrNull { it.runAttemptCount > 0 && it.state != WorkInfo.State.RUNNING }
            if (done != null) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.ENQUEUED, done?.state)
        assertEquals(0, asked.get())
        assertTrue(ValidatorRegistry.validators.containsKey("first-run"))
    }

    @Test
    fun timeStoreKeepsTheFirstNetworkTime() {
        TimeStore.setCachedTime(1_700_000_000_000L)
        TimeStore.setCachedTime(1_800_000_000_000L)
        assertEquals(1_700_000_000_000L, TimeStore.getCachedTime())
    }
}

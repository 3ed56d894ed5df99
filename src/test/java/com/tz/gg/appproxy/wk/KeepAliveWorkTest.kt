package com.tz.gg.appproxy.wk

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import app.proxy.work.schedule.ProxyWorkScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * Job #82: `ProxyWorkScheduler` queues the proxy keep-alive work (`AliveStWork`) after the delay it is
 * given, with no network needed. Its unique name is hidden (""), which WorkManager takes as unnamed, so
 * the work is found by its worker's class tag (and a queued one is not recognised as such). The daily
 * alive check (`AppAliveWork`) decodes its work name from an empty array in place as the class loads,
 * so queueing it stops there; `AliveStWork` itself writes into an empty hidden array as it starts.
 */
@RunWith(RobolectricTestRunner::class)
class KeepAliveWorkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun keepAliveWorkIsQueuedAfterItsDelayWithoutNetwork() {
        // The manifest's androidx.startup provider starts WorkManager, as the host would.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        val wm = WorkManager.getInstance(app)

        ProxyWorkScheduler.scheduleAliveSt(60L)
        // The scheduler checks the queue on its own thread first.
        var queued: List<WorkInfo> = emptyList()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            queued = wm.getWorkInfosByTag(AliveStWork::class.java.name).get()
            if (queued.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(1, queued.size)
        assertEquals(WorkInfo.State.ENQUEUED, queued[0].state)
        // Room refuses reads on the main thread.
        val spec = Executors.newSingleThreadExecutor().submit<WorkSpec?> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(queued[0].id.toString())
        }.get()!!
        assertEquals(60_000L, spec.initialDelay)
        assertEquals(NetworkType.NOT_REQUIRED, spec.constraints.requiredNetworkType)

        val stop = assertThrows(ExceptionInInitializerError::class.java) { ProxyWorkScheduler.scheduleAppAlive(60L) }
        assertTrue(stop.cause is ArrayIndexOutOfBoundsException)
    }
}

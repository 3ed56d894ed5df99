package com.tz.gg.appproxy.at.work

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.config.fetch.ReportMarker
import app.config.handlers.ConfigRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Job #84, the activation worker: while the device has no network (DeviceCheck) and no activation
 * reply is kept, ATOnlineUpdateWork asks for the report again and queues itself once more, 60 s later
 * for its first ten runs. Once a reply is kept, or on a network, it only logs. Its unique work name is
 * hidden (""), so WorkManager queues each request as unnamed work (REPLACE does not apply).
 */
@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startWorkManager() {
        // The manifest's androidx.startup provider starts WorkManager, as the host would.
        androidx.startup.AppInitializer.getInstance(app)
            .initializeComponent(androidx.work.WorkManagerInitializer::class.java)
        ATOnlineUpdateWork.attemptCount = 1
    }

    private fun offline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    private fun runWorker(): ListenableWorker.Result {
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        return ATOnlineUpdateWork(app, params).doWork()
    }

    // The unique work name is hidden (""), and WorkManager takes a work with an empty name as
    // unnamed: the requests are found by their worker's class tag.
    private fun queued(): List<WorkInfo> {
        shadowOf(Looper.getMainLooper()).idle()
        return WorkManager.getInstance(app).getWorkInfosByTag(ATOnlineUpdateWork::class.java.name).get()
    }

    // One test: the worker's counter, WorkManager and the kept reply are once-per-process state.
    @Test
    fun withoutNetworkAndReplyTheWorkerAsksAgainAndRequeues() {
        // On a network (Robolectric's default) the worker only logs.
        assertTrue(runWorker() is ListenableWorker.Result.Success)
        assertEquals(1, ATOnlineUpdateWork.attemptCount)
        assertTrue(queued().isEmpty())

        // Offline, with no reply kept: it asks again and queues itself 60 s later.
        offline()
        assertTrue(runWorker() is ListenableWorker.Result.Success)
        assertEquals(2, ATOnlineUpdateWork.attemptCount)
        val infos = queued()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        // Room refuses reads on the main thread.
        val spec = Executors.newSingleThreadExecutor().submit<WorkSpec?> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(infos[0].id.toString())
        }.get()
        assertEquals(60_000L, spec!!.initialDelay)
        assertEquals(ATOnlineUpdateWork::class.java.name, spec.workerClassName)

        // Once a reply is kept, it only logs.
        ConfigRepository.saveConfig(Gson().fromJson("""{"reportCtr":2}""", ReportMarker::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        runWorker()
        assertEquals(2, ATOnlineUpdateWork.attemptCount)
        assertEquals(listOf(infos[0].id), queued().map { it.id })
    }
}

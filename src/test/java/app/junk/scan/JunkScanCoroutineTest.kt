package app.junk.scan

import android.os.Looper
import app.adapt.model.MenuRow
import app.cache.task.single.CacheTask
import kotlinx.coroutines.runBlocking
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #26 (junk scan): JunkScanCoroutine runs a SyncManager's scan tasks one after the other (the
 * scan runner ClientFactory builds; ClientFactory itself is out), adds each row they find to the
 * window's playlist with its size, and publishes the window as finished (state 102). A runner with
 * no tasks publishes state 103 at once.
 */
@RunWith(RobolectricTestRunner::class)
class JunkScanCoroutineTest {

    private class RowsTask(private val sizes: List<Long>) : CacheTask() {
        override fun load(consumer: ooOOoO0_2<MenuRow>): Boolean {
            sizes.forEach { consumer.accept(MenuRow(title = "row$it", weight = it)) }
            return true
        }

        override fun delete(row: MenuRow): Boolean = true
    }

    @Test
    fun scanSumsTheRowsOfEveryTaskAndEndsFinished() {
        val manager = SyncManager(SyncManager.Builder().setItems(listOf(RowsTask(listOf(10L, 20L)), RowsTask(listOf(12L)))))
        runBlocking { JunkScanCoroutine(manager).scan() }
        shadowOf(Looper.getMainLooper()).idle()

        val window = manager.queue.value!!
        assertEquals(102, window.capacity)
        assertEquals(42L, window.playlist!!.playlistId)
        assertEquals(listOf("row10", "row20", "row12"), window.playlist!!.tracks!!.map { it.title })
        assertFalse(manager.busy.get())
    }

    @Test
    fun runnerWithoutTasksEndsAtOnce() {
        val manager = SyncManager(SyncManager.Builder().setItems(emptyList()))
        runBlocking { JunkScanCoroutine(manager).scan() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(103, manager.queue.value!!.capacity)
        assertEquals(0L, manager.queue.value!!.playlist!!.playlistId)
    }
}

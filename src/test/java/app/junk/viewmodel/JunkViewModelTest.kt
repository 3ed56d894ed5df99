package app.junk.viewmodel

import android.os.Environment
import android.os.Looper
import app.adapt.model.FileEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Job #26: the junk scene's steps find the junk files under external storage, then delete them. */
@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    @Test
    fun scanFindsJunkFilesAndTheCleanStepsDeleteThem() {
        val dir = File(Environment.getExternalStorageDirectory(), "someapp").apply { mkdirs() }
        val junk = File(dir, "a.tmp").apply { writeText("0123456789") }
        val kept = File(Environment.getExternalStorageDirectory(), "top.txt").apply { writeText("x") }

        val viewModel = JunkViewModel()
        val steps = viewModel.createLoadTasks().items!!
        assertEquals(4, steps.size)

        runBlocking { assertTrue(steps[0].action()) }
        val found = viewModel.itemsInternal!!
        assertEquals(listOf(junk.absolutePath), found.map { it.path })
        assertEquals(10L, found.single().size)
        assertTrue(junk.exists())

        runBlocking { steps.drop(1).forEach { assertTrue(it.action()) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(junk.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun theTotalShownIsTheSizeOfTheJunkFiles() {
        val viewModel = JunkViewModel()
        viewModel.itemsInternal = mutableListOf(FileEntry(dateAdded = 1_600_000_000_000L, size = 10L))
        assertEquals(10L, viewModel.totalSize)
    }
}

package app.gallery.repository

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job #39: the album chooser's folders are read from MediaStore, one per image folder, plus "all" entries. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    // Images in two folders; no videos. The app's column names are hidden (empty), so one column serves.
    class MediaProvider : ContentProvider() {
        private val folders = listOf("Camera", "Camera", "Screenshots")
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(""))
            if (uri.toString().contains("images")) {
                folders.filter { args == null || it == args[0] }.forEach { cursor.addRow(arrayOf(it)) }
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<out String>?) = 0
    }

    @Test
    fun bucketsListEachImageFolderWithItsCount() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val viewModel = GalleryViewModel.Factory(GalleryRepository()).create(GalleryViewModel::class.java)

        runBlocking { BucketsCoroutine(viewModel, RuntimeEnvironment.getApplication())() }

        val buckets = viewModel.bucketItems.value!!
        val all = Int.MIN_VALUE.toString()
        assertEquals(listOf(all, "Camera", "Screenshots", all), buckets.map { it.label })
        assertEquals(listOf(2, 1), buckets.subList(1, 3).map { it.priority })
        assertEquals("Camera", buckets[0].category)
    }
}

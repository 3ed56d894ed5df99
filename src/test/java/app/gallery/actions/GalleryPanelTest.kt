package app.gallery.actions

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import app.gallery.model.GalleryItem
import app.media.store.VideoStore
import app.ui.text.GalleryPanel
import com.vellafen.gallery.bean.GalleryConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Jobs #39 and #38 on the gallery screen (GalleryPanel): the albums read from MediaStore fill the
 * album chooser (GroupListObserver); picking one (ItemActionHandler, the chooser's pick listener)
 * lists that album's media. Removing a photo (GalleryPanel.removeFromGallery) copies it into the
 * recycle bin through GalleryRemover; once the remover reports it removed, RemoveStatusHandler takes
 * it off the lists (RemoveItemCoroutine), and a removal the system holds for the user's permission is
 * kept as a retry (ConfirmLambda).
 *
 * Hidden strings: MediaStore's column names are hidden (""), so one column serves every field; the
 * bin's Room database has a hidden file name and Room refuses it, so a real removal stops after the
 * copy and the media-store delete, before its status; the removed-size line parses a hidden colour.
 * The album chooser's rows cannot bind (hidden layout tag), so the test hands the pick to the
 * chooser's pick listener as its row click does. The screen's own lists have no row binders (their
 * row adapters, GalleryAdapter and GalleryPreviewAdapter, are out: they bind rows by the hidden tag
 * too), so the screen is resumed but not drawn.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryPanelTest {

    // Image folders for the album list; the "Camera" album holds one photo with id 7 (every hidden column reads "7").
    class MediaProvider : ContentProvider() {
        private val folders = listOf("Camera", "Camera", "Screenshots")
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(""))
            if (uri.toString().contains("images")) {
                folders.filter { args == null || it == args[0] }.forEach { cursor.addRow(arrayOf(it)) }
            } else if (uri.toString().contains("video") && args?.firstOrNull() == "Camera") {
                cursor.addRow(arrayOf("7"))
            }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<out String>?) = 0
    }

    // One photo row: its hidden columns read the photo's path as text and 64 as a number.
    class PhotoRowProvider : ContentProvider() {
        companion object { var path = "" }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?): Cursor =
            object : MatrixCursor(arrayOf("")) { override fun getLong(column: Int) = 64L }.apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<out String>?) = 0
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Created, started and resumed as the app would, but not drawn (no row binders). */
    private fun open(): GalleryPanel =
        Robolectric.buildActivity(GalleryPanel::class.java).create().start().postCreate(null).resume().get()

    private fun photo(name: String): GalleryItem {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.getExternalFilesDir("Pictures"), name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        return GalleryItem(id = 7, title = name, path = file.path, size = 64, url = "content://media/external/images/media/7")
    }

    @Test
    fun pickingAnAlbumListsItsMedia() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val panel = open()

        waitFor("the album chooser") { panel.albumDialog?.items?.isNotEmpty() == true }
        val dialog = panel.albumDialog!!
        val all = Int.MIN_VALUE.toString()
        assertEquals(listOf(all, "Camera", "Screenshots", all), dialog.items.map { it.label })
        // the album button shows this chooser
        assertTrue(panel.connectState === dialog)

        val camera = dialog.items[1]
        dialog.itemClickListener!!.onItemClick(View(panel), 1, camera)
        waitFor("the album's media") { panel.items.isNotEmpty() }

        assertEquals("Camera", panel.label)
        assertEquals(listOf(7L), panel.items.map { it.id })
    }

    @Test
    fun theImageQueryListsAPhotoRow() {
        PhotoRowProvider.path = photo("row.jpg").path!!
        Robolectric.setupContentProvider(PhotoRowProvider::class.java, "media")

        val items = MediaRepository().loadItems(RuntimeEnvironment.getApplication(), Int.MIN_VALUE.toString(), 0, 0)

        assertEquals(listOf(PhotoRowProvider.path), items.map { it.path })
    }

    @Test
    fun aVideoRowKeepsItsAddedDateInMilliseconds() {
        val row = MatrixCursor(arrayOf("")).apply { addRow(arrayOf("7")); moveToFirst() }
        assertEquals(7000L, VideoStore().toVideoItem(RuntimeEnvironment.getApplication(), row).dateAdded)
    }

    @Test
    fun removalCopiesThePhotoIntoTheBinAndStopsAtTheBinDatabase() {
        val panel = open()
        val item = photo("photo.jpg")
        AlbumListObserver<Any>(panel).onChanged(listOf(item))

        GalleryPanel.removeFromGallery(panel, item)

        val app = RuntimeEnvironment.getApplication()
        waitFor("the media-store delete") { shadowOf(app.contentResolver).deletedUris.isNotEmpty() }
        assertTrue(File(app.cacheDir.absolutePath + "photo.jpg").isFile)
        assertTrue(shadowOf(app.contentResolver).deletedUris[0].toString().endsWith("/images/media/7"))
        // the bin database is refused before the status: the photo stays listed
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(item), panel.items)
        assertTrue(panel.selectedItems.isEmpty())
    }

    @Test
    fun removedPhotoLeavesTheListsAndAHeldRemovalIsKeptForRetry() {
        val panel = open()
        val kept = photo("kept.jpg")
        val removed = GalleryItem(id = 8, title = "gone.jpg", path = kept.path + ".gone", size = 32)
        AlbumListObserver<Any>(panel).onChanged(listOf(kept, removed))

        // held for the user's permission: nothing leaves, a retry waits
        RemoveStatusHandler(panel, removed)(GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION)
        assertNotNull(panel.confirmAction)
        assertEquals(2, panel.items.size)

        RemoveStatusHandler(panel, removed)(GalleryConstants.RemoveStatus.REMOVED)
        waitFor("the list update") { panel.items.size == 1 }
        assertEquals(listOf(kept), panel.items)
        assertEquals(listOf<Any>(kept), GalleryPanel.getListAdapter(panel).items)
        assertEquals(listOf(removed), panel.selectedItems)

        // the retry runs the removal again (and clears itself)
        panel.confirmAction!!.invoke()
        assertNull(panel.confirmAction)
    }
}

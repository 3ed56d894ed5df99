package app.gallery.removal.action

import app.gallery.model.GalleryItem
import app.gallery.task.Job
import com.vellafen.gallery.bean.GalleryConstants
import com.vellafen.gallery.datebase.GalleryDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Job #38 (photo recycle bin): deleting a photo (GalleryRemover, the remove manager's job) copies it
 * into the bin folder, deletes it from the media store and then records it in the bin's Room
 * database (GalleryDataBase, built by Room through GalleryDataBase_Impl).
 *
 * The media store's volume name is hidden (""), so the store refuses the delete of the photo's uri:
 * the remover stops there (no status, no record), after the copy. The bin database's file name is
 * hidden too, and Room refuses to build a database without a name.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryRemoverTest {

    @Test
    fun deletedPhotoIsCopiedToTheBinUpToTheRefusedMediaStoreDelete() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.getExternalFilesDir("Pictures"), "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val item = GalleryItem(id = 7, title = "photo.jpg", path = photo.path, size = 64,
            url = "content://media/external/images/media/7")
        val statuses = ArrayList<GalleryConstants.RemoveStatus>()

        assertTrue(GalleryRemover(Job.Holder(item), app) { statuses += it }.doJob())

        // no storage permission: the bin is the cache folder (its separator is hidden, "")
        val copy = File(app.cacheDir.absolutePath + "photo.jpg")
        assertTrue(copy.isFile)
        assertEquals(photo.readBytes().toList(), copy.readBytes().toList())
        val deleted = shadowOf(app.contentResolver).deletedUris
        assertEquals(1, deleted.size)
        assertTrue(deleted[0].toString().endsWith("/images/media/7"))
        assertTrue(statuses.isEmpty())
        assertTrue(photo.isFile)
    }

    @Test
    fun binDatabaseIsRefusedForItsHiddenName() {
        val failure = runCatching { GalleryDataBase.instance }.exceptionOrNull()
        assertTrue("$failure", failure is IllegalArgumentException)
    }
}

package app.gallery.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Album folders are the same folder when their labels match, whatever else they carry. */
@RunWith(RobolectricTestRunner::class)
class ShareLinkTest {

    @Test
    fun foldersWithTheSameLabelAreOneKeyInAHashSet() {
        val folders = hashSetOf(ShareLink(label = "Camera", detail = "Camera"), ShareLink(label = "Camera", detail = "DCIM", priority = 3))
        assertEquals(1, folders.size)
    }
}

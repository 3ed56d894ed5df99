package app.album.ui.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.adapter.BucketAdapter
import app.gallery.model.ShareLink
import app.ui.loading.ItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #39 (gallery): the album picker (AlbumDialogFragment) lists the albums in a grid of
 * BucketAdapter rows; picking one closes the picker and hands the album on, but only an album that
 * has images (a category). Its opener, the gallery screen's GroupListObserver, is still out, so the
 * test opens the picker as that observer does. The rows themselves cannot bind: the gallery mapper
 * finds a plain-inflated row's binding by its hidden (empty) tag, so the test picks through the
 * rows' click handler.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumDialogTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(picked: MutableList<ShareLink>): Pair<FragmentActivity, AlbumDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AlbumDialogFragment()
        dialog.itemClickListener = object : ItemAdapter.OnItemClickListener<ShareLink> {
            override fun onItemClick(view: View, position: Int, item: ShareLink) {
                picked += item
            }
        }
        dialog.show(activity.supportFragmentManager, "album")
        idle()
        return activity to dialog
    }

    private fun rowHandler(dialog: AlbumDialogFragment): ItemAdapter.OnItemClickListener<ShareLink> =
        (dialog.albumAdapter.types.getType<ShareLink>(0).delegate as BucketAdapter).clickListener!!

    @Test
    fun pickingAnAlbumClosesThePickerAndHandsOnOnlyAlbumsWithImages() {
        val picked = ArrayList<ShareLink>()
        val (activity, dialog) = open(picked)
        assertSame(dialog.albumAdapter, dialog.binding.recyclerView.adapter)
        assertTrue(dialog.isAdded)

        val camera = ShareLink(label = "Camera", detail = "Camera", category = "/sdcard/DCIM/Camera/1.jpg")
        rowHandler(dialog).onItemClick(View(activity), 0, camera)
        idle()
        assertEquals(listOf(camera), picked)
        assertFalse(dialog.isAdded)

        // an album without images closes the picker and is not handed on
        val (activity2, dialog2) = open(picked)
        rowHandler(dialog2).onItemClick(View(activity2), 1, ShareLink(label = "Empty", detail = "Empty"))
        idle()
        assertEquals(1, picked.size)
        assertFalse(dialog2.isAdded)
    }

    @Test
    fun closeButtonClosesThePicker() {
        val (_, dialog) = open(ArrayList())
        dialog.binding.dismissButton.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }
}

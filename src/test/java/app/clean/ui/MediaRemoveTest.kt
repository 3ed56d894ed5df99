package app.clean.ui

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.cylelor.CyleLorActivity
import app.gallery.model.GalleryItem
import app.selection.SelectionManager
import com.alibaba.android.arouter.launcher.ARouter
import com.route.core.data.store.cache.RouteManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * Job #35 (media clean), the end of a delete: the remove manager hands each removed media item to the
 * page's callback (ScanRunnable.ScanCallback on the image page, LoadMediaCallback on the video page),
 * whose coroutine (RemoveMediaCoroutine / RemoveMediaCoroutine2) takes the item's file out of the row,
 * lowers the row's size, drops the file from the selection, shows the row again and ends the loading.
 * The remover itself stops at the media store's hidden volume name (GalleryRemoverTest), so the test
 * hands the callback the removed item as the manager does. The image page is not resumed: its list
 * page (CyleLorFragment) throws as it is first shown (hidden argument keys, CyleLorActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class MediaRemoveTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun entry(name: String, size: Long) =
        FileEntry(title = name, size = size, path = "/sdcard/DCIM/$name", folder = GalleryItem(title = name, path = "/sdcard/DCIM/$name"))

    private fun open(type: Int, row: MenuRow, resume: Boolean): CyleLorActivity {
        val app = RuntimeEnvironment.getApplication()
        RouteManager.getManager()[""] = row
        ARouter.getInstance().build("/mc/activity/cyleLor").withInt("", type).navigation(app)
        idle()
        val controller = Robolectric.buildActivity(CyleLorActivity::class.java, shadowOf(app).nextStartedActivity).create().start()
        if (resume) controller.resume()
        idle()
        return controller.get()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @After
    fun clearSelection() = SelectionManager.instance.clearSelection()

    @Test
    fun imagePageDropsTheRemovedPhotoFromItsRowAndSelection() {
        val a = entry("a.jpg", 100)
        val b = entry("b.jpg", 200)
        val row = MenuRow(type = 2, weight = 300, badges = arrayListOf(a, b))
        val activity = open(2, row, resume = false)
        val page = activity.currentFragment as ImgCleanFragment
        val model = ViewModelProvider(activity)[CleanStatsViewModel::class.java]
        SelectionManager.instance.updateSelection(listOf(a, b), false)
        page.showLoading("")
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing)

        ScanRunnable.ScanCallback<GalleryItem?>(ScanRunnable(page), listOf(a, b)).accept(a.folder)
        waitFor { !ShadowDialog.getLatestDialog().isShowing }

        assertEquals(listOf(b), row.badges)
        assertEquals(200L, row.weight)
        assertEquals(listOf(b), SelectionManager.instance.selected)
        assertSame(row, model.itemsLiveData.value)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun videoPageDropsTheRemovedVideoAndAFailedRemovalOnlyEndsTheLoading() {
        val a = entry("a.mp4", 1000)
        val b = entry("b.mp4", 3000)
        val row = MenuRow(type = 3, weight = 4000, badges = arrayListOf(a, b))
        val activity = open(3, row, resume = true)
        val page = activity.currentFragment as VideoCleanFragment
        SelectionManager.instance.updateSelection(listOf(a, b), false)

        // a failed removal (the manager hands null): nothing changes, the loading ends
        page.showLoading("")
        LoadMediaCallback(LoadMediaRunnable(page), listOf(a, b)).accept(null)
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf(a, b), row.badges)
        assertEquals(4000L, row.weight)

        page.showLoading("")
        LoadMediaCallback(LoadMediaRunnable(page), listOf(a, b)).accept(b.folder)
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(listOf(a), row.badges)
        assertEquals(1000L, row.weight)
        assertEquals(listOf(a), SelectionManager.instance.selected)
        assertSame(row, VideoCleanFragment.modelOf(page).itemsLiveData.value)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}

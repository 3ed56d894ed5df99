package app.cylelor

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.clean.ui.CyleLorFragment
import app.selection.SelectionManager
import com.alibaba.android.arouter.launcher.ARouter
import com.route.core.data.store.cache.RouteManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Job #35 (media clean: videos and images). The route /mc/activity/cyleLor opens CyleLorActivity;
 * the caller hands the page type under a hidden extra key and the scanned row through RouteManager
 * under a hidden key (both "" here). Type 3 shows the video page (VideoCleanFragment), whose clean
 * button copies the selected videos back into DCIM and then adds them to the media store, step by
 * step. The media store's volume name is hidden (""), so the store refuses the video uri and the
 * steps end there: the copy is made, the media store entry is not.
 *
 * The list pages (CyleLorFragment) put their sort ids, header flag and mode under three hidden
 * argument keys that are all "": the mode replaces the ids and the page throws as it is first shown.
 * So the activity's window is not made visible here (its pager adds no list page), and the list
 * page's rules are checked on a page given its sort ids alone.
 */
@RunWith(RobolectricTestRunner::class)
class CyleLorActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun entry(dir: File, name: String, bytes: Int, ageDays: Long): FileEntry {
        val f = File(dir, name).apply { parentFile?.mkdirs(); writeBytes(ByteArray(bytes)) }
        val time = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays)
        return FileEntry(state = 3, title = name, dateAdded = time, size = bytes.toLong(), path = f.path)
    }

    @After
    fun clearSelection() = SelectionManager.instance.clearSelection()

    @Test
    fun routeOpensTheVideoPageAndItsCleanButtonCopiesTheSelectedVideoBack() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.getExternalFilesDir(null), "Movies")
        val clip = entry(dir, "clip.mp4", 2048, 3)
        val row = MenuRow(type = 3, weight = 2048, badges = arrayListOf(clip))
        RouteManager.getManager()[""] = row

        ARouter.getInstance().build("/mc/activity/cyleLor").withInt("", 3).navigation(app)
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CyleLorActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume()
        idle()
        val activity = controller.get()
        val model = ViewModelProvider(activity)[CleanStatsViewModel::class.java]
        assertSame(row, model.item)
        assertEquals(3, model.size)
        assertEquals(View.VISIBLE, activity.binding.footer.visibility)
        val page = activity.currentFragment as VideoCleanFragment
        assertTrue(page.isAdded)

        SelectionManager.instance.updateSelection(listOf(clip), false)
        idle()
        VideoCleanFragment.bindingOf(page).cleanButton.performClick()
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "clip.mp4")
        val inserts = shadowOf(app.contentResolver).insertStatements
        val deadline = System.currentTimeMillis() + 10_000
        while (inserts.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertEquals(1, inserts.size)
        assertEquals("content://media/video/media", inserts[0].uri.toString())
        assertTrue(copy.isFile)
        assertEquals(2048L, copy.length())
        assertTrue(File(clip.path).isFile)
    }

    @Test
    fun listPageSortsByItsIdsAndSelectsAll() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val dir = File(activity.getExternalFilesDir(null), "Pictures")
        val small = entry(dir, "small.jpg", 10, 2)
        val big = entry(dir, "big.jpg", 300, 40)
        val mid = entry(dir, "mid.jpg", 100, 400)
        val model = ViewModelProvider(activity, CleanStatsViewModel.Factory())[CleanStatsViewModel::class.java]
        model.size = 2
        model.item = MenuRow(type = 2, weight = 410, badges = arrayListOf(small, big, mid))
        val page = CyleLorFragment().apply { arguments = android.os.Bundle().apply { putIntegerArrayList("", arrayListOf(4, 8)) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        controller.start().resume()
        idle()
        fun titles() = page.displayItems.map { (it as FileEntry).title }
        // first sort id 4: largest first
        assertEquals(listOf("big.jpg", "mid.jpg", "small.jpg"), titles())
        // the other tab's choice (8): smallest first
        model.typesLiveData.value = 8
        idle()
        assertEquals(listOf("small.jpg", "mid.jpg", "big.jpg"), titles())
        // a choice of another page's ids leaves the list as it is
        model.typesLiveData.value = 1
        idle()
        assertEquals(listOf("small.jpg", "mid.jpg", "big.jpg"), titles())

        page.binding.btnClean.performClick()
        idle()
        assertEquals(3, SelectionManager.instance.selected.size)
        assertTrue(page.isEditing)
        assertEquals("3个", page.binding.selectedCountText.text.toString())
        page.binding.btnClean.performClick()
        idle()
        assertEquals(0, SelectionManager.instance.selected.size)
        assertFalse(page.isEditing)
        assertEquals(View.VISIBLE, page.binding.contentView.visibility)

        model.item = MenuRow(type = 2, weight = 0, badges = arrayListOf())
        model.itemsLiveData.value = model.item
        idle()
        assertEquals(View.VISIBLE, page.binding.emptyView.visibility)
        assertEquals(View.GONE, page.binding.contentView.visibility)
    }

    @Test
    fun aRemovedListPageLeavesNoObserverOnTheActivitysModel() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val model = ViewModelProvider(activity, CleanStatsViewModel.Factory())[CleanStatsViewModel::class.java]
        model.size = 2
        model.item = MenuRow(type = 2, weight = 0, badges = arrayListOf())
        val page = CyleLorFragment().apply { arguments = android.os.Bundle().apply { putIntegerArrayList("", arrayListOf(4, 8)) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        controller.start().resume()
        idle()
        assertTrue(model.typesLiveData.hasObservers())
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertFalse(model.typesLiveData.hasObservers())
        assertFalse(model.itemsLiveData.hasObservers())
    }
}

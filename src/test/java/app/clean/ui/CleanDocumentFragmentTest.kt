package app.clean.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.cleanup.databinding.CleanFragmentBinding
import app.model.Payload
import app.selection.SelectionManager
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Job #35 (documents): the documents clean page, hosted as CyleLorActivity hosts it (type 4, the
 * scanned row in the activity's CleanStatsViewModel; the activity is out of the build and its extra
 * keys are hidden). Its sort pages (DocumentSortFragment) put their id list and their header flag
 * under two hidden argument keys, which are both "", so the flag replaces the list and each page
 * throws as it is first shown: the window is not shown here (the pager adds no page), and the sort
 * pages' list rules are checked on their own.
 */
@RunWith(RobolectricTestRunner::class)
class CleanDocumentFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun file(dir: File, name: String, bytes: Int, ageDays: Long): FileEntry {
        val f = File(dir, name).apply { writeBytes(ByteArray(bytes)) }
        val time = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays)
        return FileEntry(title = name, dateAdded = time, size = bytes.toLong(), path = f.path)
    }

    @Test
    fun selectedDocumentsAreDeletedAfterTheConfirmDialog() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val dir = File(activity.getExternalFilesDir(null), "Documents").apply { mkdirs() }
        val keep = file(dir, "keep.txt", 10, 2)
        val report = file(dir, "report.pdf", 300, 40)
        val old = file(dir, "old.txt", 100, 400)
        val model = ViewModelProvider(activity, CleanStatsViewModel.Factory())[CleanStatsViewModel::class.java]
        model.size = 4
        model.item = MenuRow(type = 4, weight = 410, badges = arrayListOf(keep, report, old))
        val page = CleanDocumentFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        controller.start().resume()
        idle()
        val binding = page.mBinding as CleanFragmentBinding
        SelectionManager.instance.clearSelection()
        idle()
        assertFalse(binding.cleanView.isClickable)

        SelectionManager.instance.updateSelection(listOf(report, old), false)
        idle()
        assertTrue(binding.cleanView.isClickable)
        binding.cleanView.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertFalse(File(report.path).exists() || File(old.path).exists())
        assertTrue(File(keep.path).exists())
        assertEquals(listOf(keep), model.item!!.badges)
        assertEquals(10L, model.item!!.weight)
        assertEquals(0, SelectionManager.instance.selected.size)
        assertFalse(binding.cleanView.isClickable)
    }

    @Test
    fun aSortPageComesBackInsideThePagerWhenThePageViewIsMadeAgain() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        ViewModelProvider(activity, CleanStatsViewModel.Factory())[CleanStatsViewModel::class.java]
        val page = CleanDocumentFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        controller.start().resume()
        idle()
        // what the pager does as it shows its second page (kept started, so it does not reach its arguments)
        fun secondSortPage(): Fragment {
            val pager = (page.mBinding as CleanFragmentBinding).viewPager
            val adapter = pager.adapter!!
            adapter.startUpdate(pager)
            val sortPage = adapter.instantiateItem(pager, 1) as Fragment
            adapter.finishUpdate(pager)
            return sortPage
        }
        val sortPage = secondSortPage()

        // away and back: the page's view is made again
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        idle()

        assertSame(sortPage, secondSortPage())
        assertSame((page.mBinding as CleanFragmentBinding).viewPager, sortPage.requireView().parent)
    }

    @Test
    fun sortPagesOrderByTheirTypeAndGroupByAge() {
        val dir = File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, "docs").apply { mkdirs() }
        val recent = file(dir, "notes.txt", 10, 2)
        val month = file(dir, "report.pdf", 300, 40)
        val old = file(dir, "old.txt", 100, 400)
        fun rows(ids: ArrayList<Int>, headers: Boolean, type: Int): List<String> {
            val sortPage = DocumentSortFragment.newInstance(ids, headers)
            sortPage.showHeaders = headers
            sortPage.items = listOf(recent, month, old)
            DocumentSortFragment.rebuildList(sortPage, type)
            return sortPage.adapterItems.map { if (it is Payload) "group ${it.count}" else (it as FileEntry).title }
        }
        // size tab (1: largest first), each file under its age group: 1 week, 3 year, 4 older
        assertEquals(listOf("group 3", "report.pdf", "group 4", "old.txt", "group 1", "notes.txt"), rows(arrayListOf(1, 2), true, 1))
        // date tab without headers: 4 newest first, 8 oldest first
        assertEquals(listOf("notes.txt", "report.pdf", "old.txt"), rows(arrayListOf(4, 8), false, 4))
        assertEquals(listOf("old.txt", "report.pdf", "notes.txt"), rows(arrayListOf(4, 8), false, 8))
    }
}

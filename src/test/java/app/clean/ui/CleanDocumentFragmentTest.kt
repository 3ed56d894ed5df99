package app.clean.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.cleanup.databinding.CleanFragmentBinding
import app.cleanup.databinding.DocumentSortFragmentBinding
import app.model.Payload
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Job #35 (documents): the documents clean page lists the scanned files by size in age groups,
 * re-sorts a tab from its menu entry, and deletes the selected files after the confirm dialog.
 * The page is hosted as CyleLorActivity hosts it (type 4, the scanned row in the activity's
 * CleanStatsViewModel); the activity itself is out of the build and its extra keys are hidden.
 */
@RunWith(RobolectricTestRunner::class)
class CleanDocumentFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the queued work and lays the window out (the view pager adds its pages on layout). */
    private fun settle(activity: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    private fun file(dir: File, name: String, bytes: Int, ageDays: Long): FileEntry {
        val f = File(dir, name).apply { writeBytes(ByteArray(bytes)) }
        val time = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays)
        return FileEntry(title = name, dateAdded = time, size = bytes.toLong(), path = f.path)
    }

    private fun rows(page: DocumentSortFragment) =
        page.adapterItems.map { if (it is Payload) "group ${it.count}" else (it as FileEntry).title }

    @Test
    fun documentsAreListedSortedAndDeleted() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val dir = File(activity.getExternalFilesDir(null), "Documents").apply { mkdirs() }
        val recent = file(dir, "notes.txt", 10, 2)
        val month = file(dir, "report.pdf", 300, 40)
        val old = file(dir, "old.txt", 100, 400)
        val model = ViewModelProvider(activity, CleanStatsViewModel.Factory())[CleanStatsViewModel::class.java]
        model.size = 4
        model.item = MenuRow(type = 4, weight = 410, badges = arrayListOf(recent, month, old))

        val page = CleanDocumentFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        controller.start().resume().visible()
        settle(activity)
        val binding = page.mBinding as CleanFragmentBinding
        // the tabs' sort ids: size (1 largest first, 2 smallest first), date (4 newest, 8 oldest first)
        val tabIds = listOf(listOf(1, 2), listOf(4, 8))
        fun sortPage(i: Int) = activity.supportFragmentManager.fragments
            .filterIsInstance<DocumentSortFragment>().first { it.selectedIds == tabIds[i] }

        // size tab: largest first, each file under its age group
        assertEquals(listOf("group 3", "report.pdf", "group 4", "old.txt", "group 1", "notes.txt"), rows(sortPage(0)))

        // date tab: newest first, then its menu entry "oldest first"
        binding.viewPager.currentItem = 1
        settle(activity)
        assertEquals(listOf("notes.txt", "report.pdf", "old.txt"), rows(sortPage(1)))
        ImgCleanStatusLambda(page).invoke()
        idle()
        assertEquals(listOf("old.txt", "report.pdf", "notes.txt"), rows(sortPage(1)))

        // select all on the size tab, clean, confirm
        binding.viewPager.currentItem = 0
        settle(activity)
        val sizePage = sortPage(0)
        (sizePage.mBinding as DocumentSortFragmentBinding).btnSelectAll.performClick()
        idle()
        assertEquals("3个", (sizePage.mBinding as DocumentSortFragmentBinding).countText.text.toString())
        binding.cleanView.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertFalse(File(recent.path).exists() || File(month.path).exists() || File(old.path).exists())
        assertEquals(0, model.item!!.badges!!.size)
        assertEquals(0L, model.item!!.weight)
        assertEquals(View.VISIBLE, (sizePage.mBinding as DocumentSortFragmentBinding).emptyView.visibility)
    }
}

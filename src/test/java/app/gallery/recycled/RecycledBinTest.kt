package app.gallery.recycled

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.album.ui.dialog.RecycledConfirmFragment
import app.cleanup.adapter.RecycledItemAdapter
import app.core.gallery.data.dao.RecordDao
import app.gallery.actions.DeleteListAction
import app.gallery.actions.RecycledFragment
import app.gallery.preview.PreviewActivity
import app.gallery.repository.RecycledRepository
import app.gallery.repository.RecycledViewModel
import app.gallery.task.JobManager
import app.link.model.parcel.PlaybackRecord
import cn.hpkandroidsma.glactsio.R
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Job #38 (photo recycle bin). Route /gallery/recycled opens RecycledPhotosActivity and /gallery/preview
 * PreviewActivity; the view model of each reads the bin's Room database, whose file name is hidden
 * (""), so Room refuses to build it and the page stops as it is created. The bin page
 * (RecycledFragment, two of which the activity puts in its pager) is hosted here as the activity
 * hosts it, with its view model under the activity's default key (as createViewModel puts it) over
 * the test's records (the table SQL is hidden too). Rows are not drawn: the row binder binds by the
 * hidden layout tag. Restore (the activity's restore button) cannot be reached without the activity.
 */
@RunWith(RobolectricTestRunner::class)
class RecycledBinTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The bin's records: the page's category (hidden, "") matches every channel. */
    private class BinRecords(records: List<PlaybackRecord>) : RecordDao {
        val rows = ArrayList(records)
        private val live = MutableLiveData<List<PlaybackRecord>>(rows.toList())
        override fun insert(media: PlaybackRecord): Long {
            rows += media; live.postValue(rows.toList()); return media.timestamp
        }
        override fun getAll(): List<PlaybackRecord> = rows.toList()
        override fun findByName(name: String): LiveData<List<PlaybackRecord>> = live
        override fun deleteById(id: Long) {
            rows.removeAll { it.timestamp == id }; live.postValue(rows.toList())
        }
        override fun observeAll(): LiveData<List<PlaybackRecord>> = live
    }

    private fun <A : Activity> opensByItsRouteUpToTheRefusedDatabase(path: String, page: Class<A>) {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(path).navigation(app)
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(page.name, intent.component!!.className)

        val failure = runCatching { Robolectric.buildActivity(page, intent).create() }.exceptionOrNull()
        var cause = failure
        while (cause?.cause != null) cause = cause.cause
        assertTrue("$path: $failure", cause is IllegalArgumentException)
        assertTrue("$path: $cause", cause!!.stackTrace.any { it.className.startsWith("androidx.room.Room") })
    }

    @Test
    fun binAndPreviewOpenByTheirRoutesUpToTheRefusedDatabase() {
        opensByItsRouteUpToTheRefusedDatabase("/gallery/recycled", RecycledPhotosActivity::class.java)
        opensByItsRouteUpToTheRefusedDatabase("/gallery/preview", PreviewActivity::class.java)
    }

    @Test
    fun binPageListsItsRecordsTicksThemAndDeletesTheChosenOne() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val dir = File(activity.cacheDir, "bin").apply { mkdirs() }
        val photo = PlaybackRecord(1L, File(dir, "a.jpg").apply { writeBytes(ByteArray(8)) }.path, 100L, "", 1000L)
        val video = PlaybackRecord(2L, File(dir, "b.mp4").apply { writeBytes(ByteArray(8)) }.path, 200L, "", 2000L)
        ViewModelProvider(activity, RecycledViewModel.Factory(RecycledRepository(BinRecords(listOf(photo, video)))))[
            RecycledViewModel::class.java]
        val selection = JobManager.instance.pending
        val page = RecycledFragment.newInstance("")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commit()
        controller.start().resume()
        idle()

        // the page lists the bin's records of its category
        val list = page.mBinding.recyclerView.adapter as MultiTypeAdapter
        assertEquals(listOf<Any>(photo, video), list.items)
        val rows = list.types.getType<Any>(list.types.firstIndexOf(PlaybackRecord::class.java)).delegate as RecycledItemAdapter

        // a row's tick box puts the record into the shared selection and takes it out again
        rows.checkboxClickListener!!.onItemClick(page.mBinding.root, 1, video)
        idle()
        assertEquals(listOf(video), selection.value)
        rows.checkboxClickListener!!.onItemClick(page.mBinding.root, 1, video)
        idle()
        assertEquals(emptyList<PlaybackRecord>(), selection.value)

        // select all ticks every record of the page, a second tap clears them
        page.mBinding.selectAllCheck.performClick()
        idle()
        assertEquals(setOf(photo, video), selection.value!!.toSet())
        page.mBinding.selectAllCheck.performClick()
        idle()
        assertEquals(emptyList<PlaybackRecord>(), selection.value)

        // delete of a chosen record, through the confirm dialog as the delete button opens it
        rows.checkboxClickListener!!.onItemClick(page.mBinding.root, 0, photo)
        idle()
        val chosen = ArrayList(selection.value!!)
        val dialog = RecycledConfirmFragment().apply {
            update(chosen, "")
            setListener(DeleteListAction(chosen))
        }
        dialog.show(activity.supportFragmentManager, "")
        idle()
        dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while ((File(photo.source!!).exists() || selection.value!!.isNotEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertFalse(File(photo.source!!).exists())
        assertTrue(File(video.source!!).exists())
        assertEquals(emptyList<PlaybackRecord>(), selection.value)
    }
}

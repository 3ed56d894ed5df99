package zenrorex.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.data.records.ConfigRecord
import app.data.records.FileBundle
import cn.hpkandroidsma.glactsio.R
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job #26 (junk clean), the junk-detail page (ZenroRexFragment): a group row's check box selects every
 * file of the group and the selected size is their sum; a file row's click drops that file, unmarks
 * the group and lowers the size; a click elsewhere on the group row opens it, listing its files under it.
 * The page's route is hidden, so the test adds the page to an activity and fills its view model's groups.
 */
@RunWith(RobolectricTestRunner::class)
class ZenroRexSelectionTest {

    @Test
    fun checkBoxSelectsTheGroupAndAFileClickDropsOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ZenroRexFragment()
        activity.supportFragmentManager.beginTransaction().add(page, "zenroRex").commitNow()

        val model = ZenroRexFragment.viewModelOf(page)
        assertSame(model, ZenroRexFragment.viewModelOf(page))
        val group = FileBundle("cache", 3000L, enabled = false, cached = false)
        val small = ConfigRecord(false, MenuRow(title = "a.tmp", weight = 1000L), group)
        val large = ConfigRecord(false, MenuRow(title = "b.log", weight = 2000L), group)
        group.entries = listOf(small, large)
        model.getItems().add(group)

        val checkBox = View(activity).apply { id = R.id.item_check_iv }
        page.groupClickListener.onItemClick(checkBox, 0, group)
        assertTrue(group.cached)
        assertTrue(small.flag && large.flag)
        assertEquals(3000L, model.totalSize.value)
        assertEquals(listOf<Any>(group), model.items.value)

        page.entryClickListener.onItemClick(View(activity), 1, small)
        assertFalse(small.flag)
        assertFalse(group.cached)
        assertEquals(2000L, model.totalSize.value)

        page.groupClickListener.onItemClick(View(activity), 0, group)
        assertTrue(group.enabled)
        assertEquals(listOf<Any>(group, small, large), model.items.value)

        page.entryClickListener.onItemClick(View(activity), 1, small)
        assertTrue(group.cached)
        assertEquals(3000L, model.totalSize.value)
    }

    @Test
    fun sumSizesAddsTheFileSizes() {
        val files = listOf(FileEntry(title = "a.tmp", dateAdded = 5L, size = 1000L), FileEntry(title = "b.log", dateAdded = 7L, size = 2000L))
        assertEquals(3000L, ZenroRexViewModel().sumSizes(files))
    }
}

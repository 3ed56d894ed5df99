package app.home.click

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cleanup.tools.model.ToolItem
import app.data.records.ConfigList
import app.data.records.UpdateInfo
import app.scenes2.ScenesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #13, the home menu's click listeners: the Wi-Fi header page lists the home menu's sections, and a
 * tap on a function opens its scene page through the Wi-Fi view model (ScenesManager) and records the
 * use; a tap on a tool runs the tool in place. The page is started, not resumed: its rows are bound by
 * DataBindingUtil.bind, which cannot find their bindings (hidden layout tags), so no row is drawn.
 */
@RunWith(RobolectricTestRunner::class)
class WifiHeaderFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
    private val page = WifiHeaderFragment()

    private fun idle() = repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    private fun open(): List<UpdateInfo> {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return page.menuAdapter.items.map { it as UpdateInfo }
    }

    @Test
    fun aFunctionTapOpensItsScenePageAndRecordsTheUse() {
        val items = open()
        assertEquals(listOf(311, 511, 611, 15, 11, 2, 26, 6, 14), items.map { it.type })
        val clean = items.first { it.type == 26 }

        SceneClickListener(page, page.menuAdapter).onItemClick(View(activity), items.indexOf(clean), clean)
        idle()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        // the config's extra key is hidden (""), so it is found under ""
        assertEquals(26, intent.getParcelableExtra<ConfigList>("")!!.type)
        assertTrue(clean.updateTime > 0)
    }

    @Test
    fun aToolRunsInPlaceAndOnlyTheMoreListRecordsItsUse() {
        open()
        val tool = ToolItem(311)

        WifiClickListener(page, page.headerAdapter).onItemClick(View(activity), 0, tool)
        assertEquals(0L, tool.updateTime)

        DeviceClickListener(page, page.plusAdapter).onItemClick(View(activity), 0, tool)
        assertTrue(tool.updateTime > 0)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

package app.mine

import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.fetch.SessionManager
import app.main2.MainActivity
import app.mine.adapter.MineItemMenuAdapter
import app.mine.adapter.MineMenuAdapter
import app.mine.model.PlaceholderMenuItem
import app.mine.model.MenuGroup
import app.mine.model.MenuItem
import app.ui.loading.ItemAdapter
import cn.hpkandroidsma.glactsio.R
import com.drakeet.multitype.MultiTypeAdapter
import core.kbean.base.data.service.KBean
import core.kit.base.config.remote.ConfigCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineMenuTest {

    /** Job #76: a Mine menu group bound into MineMenuAdapter shows each entry's title, subtitle and badge; a tap hands the entry to the page's listener. */
    @Test
    fun menuGroupShowsTitlesAndBadgesAndTapReachesTheListener() {
        val group = MenuGroup(listOf(MenuItem(4, "Settings"), MenuItem(5, "About", "v2.1", badgeCount = 3)), 7L)
        val mine = MineMenuAdapter()
        val clicked = mutableListOf<Pair<Int, MenuItem>>()
        mine.clickListener = object : ItemAdapter.OnItemClickListener<MenuItem> {
            override fun onItemClick(view: View, position: Int, item: MenuItem) {
                clicked += position to item
            }
        }
        val adapter = MultiTypeAdapter()
        adapter.register(MenuItem::class.java, mine)
        adapter.items = group.items
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly); list.layout(0, 0, 1000, 1000)

        val settings = list.getChildAt(0)
        assertEquals("Settings", settings.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, settings.findViewById<TextView>(R.id.badge_text).visibility)
        assertEquals(View.GONE, settings.findViewById<TextView>(R.id.tv_desc).visibility)
        val icon = settings.findViewById<ImageView>(R.id.iv_icon)
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(R.drawable.mine_icon_setting, shadowOf(icon.drawable).createdFromResId)

        val about = list.getChildAt(1)
        assertEquals("About", about.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("v2.1", about.findViewById<TextView>(R.id.tv_desc).text.toString())
        val badge = about.findViewById<TextView>(R.id.badge_text)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("3", badge.text.toString())

        about.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1 to group.items[1]), clicked)
    }

    /** A placeholder entry of type 0 (the apk row) shows the still god-of-wealth icon in place of its animation; a tap reaches the listener. */
    @Test
    fun placeholderEntryShowsItsStillIcon() {
        val rows = MineItemMenuAdapter()
        val clicked = mutableListOf<PlaceholderMenuItem>()
        rows.clickListener = object : ItemAdapter.OnItemClickListener<PlaceholderMenuItem> {
            override fun onItemClick(view: View, position: Int, item: PlaceholderMenuItem) {
                clicked += item
            }
        }
        val adapter = MultiTypeAdapter()
        adapter.register(PlaceholderMenuItem::class.java, rows)
        val entry = PlaceholderMenuItem(0, "apk")
        adapter.items = listOf(entry)
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(exactly, exactly); list.layout(0, 0, 1000, 1000)

        val row = list.getChildAt(0)
        val icon = row.findViewById<ImageView>(R.id.item_menu_apk_icon_iv)
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(R.drawable.mine_icon_god_of_wealth, shadowOf(icon.drawable).createdFromResId)
        assertEquals(View.GONE, row.findViewById<View>(R.id.item_menu_apk_icon_lottie).visibility)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(entry), clicked)
    }

    /** A group handed over in a Parcel (page arguments) comes back with its entries, badges and id in order. */
    @Test
    fun menuGroupSurvivesParcel() {
        val group = MenuGroup(listOf(MenuItem(1, "Cards", "new", "lottery", 2), MenuItem(3, "Phrases")), 42L)
        val parcel = Parcel.obtain()
        group.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(group, MenuGroup.createFromParcel(parcel))
        parcel.recycle()
    }

    /**
     * Main's tab beans carry the menu items: profile (200) and login (201) entries open only when the
     * session's remote config switches them on; settings (1000) is never enabled as a tab. (Guest, 1300,
     * is left out: its selectability reads the debug marker, whose file name is a hidden string.)
     */
    @Test
    fun tabBeansCarryMenuItemsAndSessionSwitches() {
        SessionManager.storeSession(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ConfigCenter.setRestricted(false)
        ConfigCenter.update("""{"tabs":[{"type":200,"title":"Me"},{"type":201},{"type":1000},{"type":600}]}""")
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = main.getTabs()!!.map { it as KBean }
        assertEquals(listOf(200, 201, 1000, 600), tabs.map { it.type })
        assertEquals("Me", tabs[0].title)
        assertEquals(listOf(R.drawable.fi7, R.drawable.d83, R.drawable.ru6), tabs.take(3).map { it.iconRes })
        assertNotNull(tabs[0].fragmentSource)
        val (profile, login, settings) = tabs
        assertFalse(profile.isSelectable)
        assertFalse(login.isSelectable)
        assertFalse(settings.isEnabled)

        SessionManager.storeSession(SessionManager.Session(null, remoteConfig = SessionManager.RemoteCfg(isEnabled = true, isDisplayed = false)))
        assertFalse(profile.isSelectable)
        assertTrue(login.isSelectable)
        SessionManager.storeSession(SessionManager.Session(null, remoteConfig = SessionManager.RemoteCfg(isEnabled = false, isDisplayed = true)))
        assertTrue(profile.isSelectable)
        assertFalse(login.isSelectable)
        SessionManager.storeSession(null)
    }
}

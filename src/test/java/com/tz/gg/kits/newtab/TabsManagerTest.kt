package com.tz.gg.kits.newtab

import android.os.Looper
import app.fragment.launch.FragmentObservable
import app.main2.MainActivity
import cn.hpkandroidsma.glactsio.R
import core.kbean.base.data.service.KBean
import core.kit.base.config.remote.ConfigCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Main's tabs come from the remote tab list, each type picked from the KBeans MainActivity registers
// and shown with its menu item (icon, page source); restricted mode drops userType 1 tabs.
@RunWith(RobolectricTestRunner::class)
class TabsManagerTest {
    @Test
    fun remoteTabListPicksTheJoinedBeans() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ConfigCenter.setRestricted(true)
        ConfigCenter.update("""{"tabs":[{"type":1200,"title":"Home"},{"type":300,"userType":1},{"type":501}]}""")
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = main.getTabs()!!
        assertEquals(listOf(1200, 501), tabs.map { it.type })
        assertEquals("Home", tabs[0].title)
        assertEquals(R.drawable.i0j, tabs[0].iconRes)
        assertTrue((tabs[1] as KBean).fragmentSource is FragmentObservable)
    }
}

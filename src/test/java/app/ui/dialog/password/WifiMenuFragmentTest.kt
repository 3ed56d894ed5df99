package app.ui.dialog.password

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.config.ParcelableState
import app.network.connectivity.WifiInfo2
import app.wifi.menu.adapter.WifiMenuAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job #17: the Wi-Fi menu lists the actions of a connected network and runs the one tapped. */
@RunWith(RobolectricTestRunner::class)
class WifiMenuFragmentTest {
    @Test
    fun connectedNetworkMenuListsItsActionsAndDisconnectClosesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wifi = WifiInfo2("Home", "00:11:22:33:44:55", -50, true, false, "[WPA2-PSK-CCMP][ESS]")
        val menu = WifiMenuFragment.newInstance(wifi)
        menu.show(activity.supportFragmentManager, "menu")
        activity.supportFragmentManager.executePendingTransactions()

        val items = menu.adapter.items.map { it as ParcelableState }
        assertEquals(listOf(12, 11, 9, 4, 1005, 1007), items.map { it.type })

        // tap "disconnect" through the menu's item listener: the scan view model handles it, the menu closes
        // (rows are not laid out: a row's binding is looked up by its root tag, "" for every layout)
        val rowBinder = menu.adapter.types.getType<Any>(0).delegate as WifiMenuAdapter
        assertTrue(menu.dialog!!.isShowing)
        rowBinder.clickListener!!.onItemClick(View(activity), 5, items[5])
        assertFalse(menu.dialog!!.isShowing)
    }
}

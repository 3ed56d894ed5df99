package com.vellafen.vest.green27wifi.ui

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.feature.wifi.status.WifiStatus
import app.core.wifi.home.scenes.HomeScenesViewModel
import app.core.wifi.home.scenes.HomeScenesViewModelFactory
import app.data.records.UpdateInfo
import cn.hpkandroidsma.glactsio.R
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import core.kit.base.config.remote.ConfigCenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

/**
 * Job #13: the Wi-Fi home page (route /d_wi/fragment/home) shows the banner and hot functions of the
 * home menu and a status card with the connected Wi-Fi, read from the device's WifiManager.
 * The page is started but not resumed: on its first showing (initView) it parses its title colour,
 * which is hidden (""), and stops there.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val wifi: WifiManager = app.getSystemService(WifiManager::class.java)

    private fun idle() = repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    /** The app asks for the Wi-Fi service by a hidden name (""): the device answers it. */
    private fun serveWifiUnderHiddenName() {
        val registry = Class.forName("android.app.SystemServiceRegistry")
        val fetchers = registry.getDeclaredField("SYSTEM_SERVICE_FETCHERS").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val map = fetchers.get(null) as MutableMap<String, Any>
        map[""] = map.getValue(Context.WIFI_SERVICE)
    }

    @Suppress("DEPRECATION")
    private fun connectTo(ssid: String) {
        wifi.setWifiEnabled(true)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setNetworkId(7)
        shadowOf(wifi).setConnectionInfo(info)
    }

    private fun types(list: RecyclerView) = (list.adapter as MultiTypeAdapter).items.map { (it as UpdateInfo).type }

    @Test
    fun homePageShowsTheFunctionsAndTheConnectedWifi() {
        serveWifiUnderHiddenName()
        connectTo("Home")
        val page = ARouter.getInstance().build("/d_wi/fragment/home").navigation() as HomeFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()

        val root = page.requireView()
        assertEquals(listOf(13, 12), types(root.findViewById(R.id.banner_recycler)))
        assertEquals(listOf(8, 411, 5, 9, 4, 3, 7, 811, 23), types(root.findViewById(R.id.hot_recycler)))

        val status = root.findViewById<RecyclerView>(R.id.wifi_recycler)
        val adapter = status.adapter as MultiTypeAdapter
        assertEquals(listOf<Any>(WifiStatus.CONNECTED), adapter.items)
        // the rows' layout managers are set in initView, past the hidden colour: the card is made by hand
        val card = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(card, 0)
        assertEquals("Connected", card.itemView.findViewById<TextView>(R.id.status_title).text.toString())
        assertEquals("Home", card.itemView.findViewById<TextView>(R.id.status_name).text.toString())

        // the embedded scenes list lists the home menu's favourites
        val scenes = root.findViewById<FrameLayout>(R.id.home_container).getChildAt(0) as RecyclerView
        assertEquals(listOf(311, 511, 611, 15, 11, 2, 26, 6, 14), types(scenes))
    }

    @Test
    fun restrictedModeDropsTheExcludedFunctions() {
        ConfigCenter.setRestricted(true)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val model = ViewModelProvider(activity, HomeScenesViewModelFactory()).get(HomeScenesViewModel::class.java)
            idle()

            val data = model.homeData.value!!
            assertEquals(listOf(13), data.bannerList!!.map { it.type })
            assertEquals(listOf(411, 811), data.hotList!!.map { it.type })
        } finally {
            ConfigCenter.setRestricted(false)
        }
    }

    @Test
    @Suppress("DEPRECATION")
    fun statusCardFollowsTheWifiSwitchAndConnection() {
        serveWifiUnderHiddenName()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        wifi.setWifiEnabled(false)
        val model = ViewModelProvider(activity, HomeScenesViewModelFactory()).get(HomeScenesViewModel::class.java)
        idle()
        assertEquals(WifiStatus.OFF, model.homeData.value!!.status)

        wifi.setWifiEnabled(true)
        model.refresh()
        idle()
        assertEquals(WifiStatus.DISCONNECTED, model.homeData.value!!.status)

        connectTo("Office")
        model.refresh()
        idle()
        assertEquals(WifiStatus.CONNECTED, model.homeData.value!!.status)
    }
}

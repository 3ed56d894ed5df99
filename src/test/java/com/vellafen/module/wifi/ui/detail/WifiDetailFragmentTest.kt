package com.vellafen.module.wifi.ui.detail

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.connectivity.WifiInfo2
import app.wifi.detail.WifiDetailViewModel
import app.wifi.detail.WifiDetailViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs #18/#19: the details page's view model lists a network's details and forgets a saved one. */
@RunWith(RobolectricTestRunner::class)
class WifiDetailFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    // made the way the page makes it (WifiDetailFragment.getViewModel)
    private val model = ViewModelProvider(activity, WifiDetailViewModelFactory()).get(WifiDetailViewModel::class.java)
    private val wifi = WifiInfo2("Cafe", "00:11:22:33:44:55", -60, false, false, "[WPA2-PSK-CCMP][ESS]")

    private fun idle() = repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun detailsListTheNetwork() {
        model.getDetail(wifi)
        idle()
        val rows = model.details.value!!
        assertEquals(listOf(1, 2, 3), rows.map { it.type }) // not connected: no address rows
        assertEquals("Cafe", rows[0].label)
    }

    @Test
    fun forgetRemovesTheSavedNetworkAndClosesThePage() {
        // The app asks the device for its Wi-Fi service by a hidden name (""): the device answers it
        val registry = Class.forName("android.app.SystemServiceRegistry")
        val fetchers = registry.getDeclaredField("SYSTEM_SERVICE_FETCHERS").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val map = fetchers.get(null) as MutableMap<String, Any>
        map[""] = map.getValue(Context.WIFI_SERVICE)
        val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Cafe\"" })
        assertEquals(1, wifiManager.configuredNetworks.size)

        model.ignore(activity, wifi)
        idle()

        assertTrue(wifiManager.configuredNetworks.isEmpty())
        assertEquals(true, model.finishEvent.value)
    }
}

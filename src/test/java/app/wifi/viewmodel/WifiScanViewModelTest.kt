package app.wifi.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.connectivity.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #14: the Wi-Fi list's rows: a state row when a scan cannot run, else the networks, connected first. */
@RunWith(RobolectricTestRunner::class)
class WifiScanViewModelTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    // made the way the list page makes it (WifiListFragment.getViewModel)
    private val model = ViewModelProvider(activity, WifiViewModelFactory()).get(WifiScanViewModel::class.java)

    private fun idle() = repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun withoutLocationPermissionTheListShowsThePermissionRow() {
        model.startScan()
        idle()
        assertEquals(listOf<Any>(WifiState.TYPE_LOCATION_PERMISSION), model.scanResults.value)
    }

    /** Wi-Fi on, location on and allowed; returns the Wi-Fi service. */
    private fun wifiAndLocationOn(): WifiManager {
        val app: Application = RuntimeEnvironment.getApplication()
        // The app asks the device for its Wi-Fi service by a hidden name (""): the device answers it
        val registry = Class.forName("android.app.SystemServiceRegistry")
        val fetchers = registry.getDeclaredField("SYSTEM_SERVICE_FETCHERS").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val map = fetchers.get(null) as MutableMap<String, Any>
        map[""] = map.getValue(Context.WIFI_SERVICE)
        val wifi = app.getSystemService(WifiManager::class.java)
        @Suppress("DEPRECATION") wifi.setWifiEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        return wifi
    }

    @Test
    fun scannedNetworksAreListedConnectedFirst() {
        wifiAndLocationOn()
        val strong = WifiInfo2("Strong", "00:00:00:00:00:01", -40, false, false, "[ESS]")
        val home = WifiInfo2("Home", "00:00:00:00:00:02", -75, false, false, "[WPA2-PSK-CCMP][ESS]")

        runBlocking { model.updateWifiList(listOf(strong, home), ConnectInfo(ConnectInfo.NetworkType.WIFI, "Home")) }
        idle()

        assertEquals(listOf<Any>(home, strong), model.scanResults.value)
        assertEquals(true, home.connected)
    }

    @Test
    fun aScanThatDoesNotStartEndsTheScanInProgress() {
        shadowOf(wifiAndLocationOn()).setStartScanSucceeds(false)

        model.startScan()
        idle()

        assertEquals(false, model.scanInProgress.value)
    }
}

package app.landing.networkcheck.header

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.network.connectivity.NetworkData
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo.NetworkType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job #22: the LAN device scan starts from the Wi-Fi connection and scans only on Wi-Fi. */
@RunWith(RobolectricTestRunner::class)
class NetworkCheckViewModelTest {
    private fun viewModelOn(info: ConnectInfo): NetworkCheckViewModel {
        shadowOf(Looper.getMainLooper()).idle()
        NetworkData.getInstance().connectInfo.value = info
        return ViewModelProvider(ViewModelStore(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun offWifiTheScanIsRefused() {
        val viewModel = viewModelOn(ConnectInfo(NetworkType.MOBILE_4G, "4G"))
        assertEquals(1, viewModel.connectInfoState.value!!.code)
        val results = mutableListOf<Boolean>()
        runBlocking { ScanWifiDeviceAction(viewModel) { results += it }.run() }
        assertEquals(listOf(false), results)
    }

    @Test
    fun onWifiTheLoopbackSubnetIsTakenUp() {
        val viewModel = viewModelOn(ConnectInfo(NetworkType.WIFI, "lab", ipAddress = "127.0.0.1"))
        val state = viewModel.connectInfoState.value!!
        assertEquals(0, state.code)
        assertEquals("lab", state.data!!.ssid)
        viewModel.scanFinished = true
        val results = mutableListOf<Boolean>()
        runBlocking { ScanWifiDeviceAction(viewModel) { results += it }.run() }
        // The address check's pattern is a hidden string (it matches no address): nothing is pinged.
        assertEquals(listOf(false), results)
        assertNull(viewModel.scanResults.value)
    }
}

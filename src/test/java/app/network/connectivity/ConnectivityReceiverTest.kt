package app.network.connectivity

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.vellafen.sceneslib.manager.network.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** Job #20: the manifest's connectivity receiver turns a network broadcast into the shared network state. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {

    @Test
    fun connectivityBroadcastPostsNetworkEvent() {
        val app = RuntimeEnvironment.getApplication()
        // The receiver the manifest names, made the way the system makes it
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_RECEIVERS)
        val name = info.receivers!!.map { it.name }.single { it.endsWith(".ConnectivityReceiver") }
        val receiver = Class.forName(name).getDeclaredConstructor().newInstance() as BroadcastReceiver

        val networkInfo = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_WIFI, 0, true,
            NetworkInfo.State.CONNECTING
        )
        // Its action and extra names are hidden strings: they decode to "" here
        receiver.onReceive(app, Intent("").putExtra("", networkInfo))
        shadowOf(Looper.getMainLooper()).idle()

        val event = NetworkData.getInstance().events.value!!
        assertEquals(NetworkState.CONNECTING, event.state)
        assertTrue(event.connected)
    }
}

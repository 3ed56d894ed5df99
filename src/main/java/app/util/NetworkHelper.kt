/*
 * Reports whether the device has a usable network connection, using the ConnectivityManager system
 * service fetched from the app context on each access.
 */
package app.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import app.context.AppContext

object NetworkHelper {
    /**
     * Throws rather than returning null when the service lookup fails.
     */
    val connectivityManager: ConnectivityManager get() {
        return (AppContext.appContext.getSystemService(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 40)) ?: throw
                NullPointerException(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 111))) as ConnectivityManager
    }

    val isNetworkAvailable: Boolean get() = try {
        val connManager: ConnectivityManager = this.connectivityManager
        // On API 29 and later the active network counts only if it carries a cellular, Wi-Fi or
        // Ethernet transport, and a null network or null capabilities gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val active: Network? = connManager.activeNetwork
            val activeNetwork: NetworkCapabilities? = connManager.getNetworkCapabilities(active)
            activeNetwork ?.let {
                (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } ?: false
        }else {
            val activeNetwork: NetworkInfo? = connManager.activeNetworkInfo ?: null
            activeNetwork ?.let{it.isConnected } ?: false
        }
    }catch (ex: Exception) {
        // Any failure, including the throw from the getter, reads as no network.
        ex.printStackTrace()
        false
    }
}

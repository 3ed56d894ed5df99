// The accessor forms app.network.impl calls on WifiHelper, NetworkHelper, AppContext and WifiDataImpl.
package app.network.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import app.context.AppContext
import app.util.NetworkHelper
import app.util.WifiHelper

fun WifiHelper.Companion.getWifiManager(): WifiManager = wifiManager

fun NetworkHelper.isNetworkAvailable(): Boolean = isNetworkAvailable

fun NetworkHelper.getConnectivityManager(): ConnectivityManager = connectivityManager

val WifiDataImpl.Companion.instance: WifiDataImpl get() = getInstance()

fun AppContext.getAppContext(): Context = appContext

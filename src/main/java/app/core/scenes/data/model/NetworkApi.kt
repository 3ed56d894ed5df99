// Source of the network data NetworkData publishes: the scanned Wi-Fi list and the active connection.
package app.core.scenes.data.model

import app.network.connectivity.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface NetworkApi {
    suspend fun getWifiInfoList(): List<WifiInfo2>?

    suspend fun getConnectInfo(): ConnectInfo

    suspend fun fetchWifiInfoList(): List<WifiInfo2>? = getWifiInfoList()

    suspend fun fetchConnectInfo(): ConnectInfo = getConnectInfo()
}

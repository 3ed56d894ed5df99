/*
 * Keeps one shared NetworkData that exposes connection info, Wi-Fi state, the Wi-Fi list and
 * network events as observable values. Creating the instance starts asynchronous loads of
 * connection info and the Wi-Fi list through the repository on its own coroutine scope.
 * postNetworkState reloads connection info when the state is connected or disconnected, and posts
 * an event for every state.
 */
package app.network.connectivity

import app.core.base.state.live.observable.ObservableValue
import app.network.impl.NetworkDataImpl
import app.network.repository.NetworkApi
import app.text.decoding.core.bytes.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lib.coroutines.support.scope.CoroutineScopes

class NetworkData{
    companion object{
        @get:JvmName("instance")
        private val instance : NetworkData by lazy { NetworkData() }
        fun getInstance() : NetworkData{
            return instance
        }

        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }

    /**
     * Declared above the init block so the delegate already exists when init calls
     * loadConnectInfo; declared below it, the delegate would not be set yet when init uses it.
     */
    private val scope : CoroutineScope by lazy { CoroutineScopes.create() }

    private val repository : NetworkApi by lazy { NetworkDataImpl() }

    val connectInfo : ObservableValue<ConnectInfo> = ObservableValue()
    val wifiState : ObservableValue<WifiState> = ObservableValue()
    val wifiInfoList : ObservableValue<List<WifiInfo2>> = ObservableValue()
    val events: ObservableValue<NetworkEvent> = ObservableValue()


    init {
        loadConnectInfo()
        loadWifiInfoList()
    }

    fun loadConnectInfo(){
        scope.launch {
            connectInfo.postValue(repository.fetchConnectInfo())
        }
    }

    fun loadWifiInfoList(){
        scope.launch {
            // A null result is skipped, so the list loaded earlier stays in place instead of being
            // cleared.
            repository.fetchWifiInfoList()?.let {
                wifiInfoList.postValue(it)
            }
        }
    }

    fun postNetworkState(state: NetworkState, state1: Boolean, rssi: Int, ssid: String) {
        // Only these two transitions reload connection info; any other state just produces an
        // event.
        if (state == NetworkState.CONNECTED || state == NetworkState.DISCONNECTED) {
            loadConnectInfo()
        }
        events.postValue(NetworkEvent(state, state1, rssi, ssid))
    }

    fun getConnectedWifi(): WifiInfo2? {
        // Returns null when no list has loaded yet or no entry is marked connected; if several are
        // marked, the first one wins.
        return wifiInfoList.getValue()?.firstOrNull { it.connected }
    }
}

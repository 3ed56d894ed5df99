// Names the Wi-Fi scan list files call under other names than the classes they stand on.
package app.wifi.viewmodel

import androidx.lifecycle.LiveData
import app.network.connectivity.WifiInfo2
import app.network.impl.WifiDataImpl
import app.util.WifiHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** Whether this network is the one the phone is connected to. */
var WifiInfo2.isConnected: Boolean
    get() = connected
    set(value) {
        connected = value
    }

/** The saved configuration of network [ssid], or null when the phone has none. */
fun WifiHelper.Companion.findConfiguration(ssid: String) = findConfiguredNetwork(ssid)

/** Forgets [wifiInfo]; nothing to forget without one. */
suspend fun WifiDataImpl.removeConnect(wifiInfo: WifiInfo2?): Boolean =
    if (wifiInfo == null) false else removeConnect(wifiInfo)

/** Posts the list page's rows for the scanned networks [state]. */
fun WifiScanViewModel.postScanState(state: List<WifiInfo2>?) = postScanState(networkList = state)

/** The rows the list page shows: networks, or one state row. */
val WifiScanViewModel.results: LiveData<List<Any>> get() = scanResults

/** The toolbar's back arrow: closes the page. */
val WifiScanViewModel.backEvent get() = finishEvent

/** Marks the connected and saved networks of [items], sorts them and posts the list page's rows. */
suspend fun WifiScanViewModel.updateWifiList(items: List<WifiInfo2>?, connectInfo: ConnectInfo?) =
    UpdateWifiListCoroutine(this, items, connectInfo).run()

/** Reports the event [name] with no parameters. */
internal fun app.cache.debug.EventDispatcher.onEvent(name: String) = dispatchEvent(name, emptyMap())

/** A flag kept in the app's key-value store. */
fun ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore.getBoolean(key: String, defaultValue: Boolean): Boolean =
    com.tencent.mmkv.MMKV.defaultMMKV().decodeBool(key, defaultValue)

/** The app context. */
fun app.context.AppContext.get(): android.content.Context = appContext

/** Reloads the connection and the network list now. */
fun app.network.connectivity.NetworkData.forceUpdate() {
    loadConnectInfo()
    loadWifiInfoList()
}

/** The kind of the current connection, as last loaded. */
fun app.network.connectivity.NetworkData.networkType(): ConnectInfo.NetworkType =
    connectInfo.getValue()?.networkType ?: ConnectInfo.NetworkType.UNKNOWN

/** Switches Wi-Fi on or off; false when the device refused. */
fun app.home.data.WifiRepository.setWifiEnabled(enabled: Boolean): Boolean = WifiHelper.enableWifi(enabled)

/** Shows the ad of [placementId] in [container] while [activity] lives; [callback] gets its results. */
@Suppress("UNCHECKED_CAST")
fun app.ads.slot.AdSlot.show(
    placementId: String,
    container: android.view.ViewGroup,
    activity: androidx.fragment.app.FragmentActivity,
    callback: app.adapt.model.Callback2<Any>,
) = showAdInView(
    placementId, container, activity,
    callback as app.adapt.model.Callback2<app.ad.model.card.AdResult<ad.slot.model.AdRequest>>
)

/** subscribe(onNext, onError, onComplete) with the app's one-value callback as onNext. */
fun <T : Any> oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2<T>.oOOooO0o(
    onNext: app.adapt.model.Callback2<in T>,
    onError: io.reactivex.rxjava3.functions.Consumer<in Throwable>,
    onComplete: io.reactivex.rxjava3.functions.Action,
): io.reactivex.rxjava3.disposables.Disposable = subscribe({ onNext.accept(it) }, onError, onComplete)

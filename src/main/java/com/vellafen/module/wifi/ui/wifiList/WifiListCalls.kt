// Calls the Wi-Fi list page makes on its dialogs, its view model and NetworkData, under the names it uses.
package com.vellafen.module.wifi.ui.wifiList

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.dialog.BaseDialogFragment
import app.network.connectivity.NetworkData
import app.network.connectivity.WifiInfo2
import app.wifi.viewmodel.WifiScanViewModel
import app.wifi.viewmodel.backEvent as scanBackEvent
import app.wifi.viewmodel.results as scanRows
import app.wifi.viewmodel.updateWifiList as updateScanList
import com.vellafen.sceneslib.manager.network.ConnectInfo
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope

/** Shows the dialog; emits its result code once it closes. */
fun BaseDialogFragment.showWithCallBack(manager: FragmentManager, tag: String?): Observable<Int> = attach(manager, tag)

val NetworkData.Companion.instance: NetworkData get() = getInstance()

internal fun app.context.AppContext.getResources(): android.content.res.Resources = resources2

/** The page's view scope. */
internal val Fragment.scope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope

internal val WifiScanViewModel.results get() = scanRows

internal val WifiScanViewModel.backEvent get() = scanBackEvent

internal suspend fun WifiScanViewModel.updateWifiList(items: List<WifiInfo2>?, connectInfo: ConnectInfo?) =
    updateScanList(items, connectInfo)

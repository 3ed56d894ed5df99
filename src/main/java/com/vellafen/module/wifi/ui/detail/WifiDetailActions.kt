// What the details page asks of its view model and binding: load the rows, connect to or forget the
// network (the page closes once connected / forgotten), the back action, and the header's title bar.
package com.vellafen.module.wifi.ui.detail

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.network.connectivity.NetworkData
import app.network.connectivity.WifiInfo2
import app.wifi.detail.LoadWifiDetailsLambda
import app.wifi.detail.NetworkStateLambda
import app.wifi.detail.RemoveConnectLambda
import app.wifi.detail.WifiDetailViewModel
import com.app.module.wifi.R
import com.app.module.wifi.connect.WifiConnector
import com.app.module.wifi.databinding.WifiFragmentDetailBinding
import kotlinx.coroutines.launch

fun WifiDetailViewModel.getDetail(wifiInfo: WifiInfo2) {
    viewModelScope.launch { LoadWifiDetailsLambda(this@getDetail, wifiInfo).invoke() }
}

fun WifiDetailViewModel.connect(activity: FragmentActivity, wifiInfo: WifiInfo2) {
    val onState = NetworkStateLambda(this)
    NetworkData.getInstance().events.observe(activity) { onState(it.state.ordinal) }
    WifiConnector.connect(activity, wifiInfo)
}

fun WifiDetailViewModel.ignore(activity: FragmentActivity, wifiInfo: WifiInfo2) {
    viewModelScope.launch { RemoveConnectLambda(this@ignore, wifiInfo).invoke() }
}

val WifiDetailViewModel.uiActionLiveData get() = finishEvent

class DetailTitleBar(root: View) {
    val titleLayout: View = root.findViewById(R.id.title_layout)
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
}

val WifiFragmentDetailBinding.titleBar get() = DetailTitleBar(root)

val WifiInfo2.isConnected: Boolean get() = connected

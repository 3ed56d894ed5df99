package app.main.wifi.feature.action

import androidx.fragment.app.FragmentActivity
import app.network.connectivity.WifiInfo2
import com.app.module.wifi.connect.WifiConnector

/** The Wi-Fi menu's connect item (1008): connects to the network while the page lives. */
object WifiActions {
    fun handleWifiAction(activity: FragmentActivity, wifi: WifiInfo2?) {
        if (wifi == null) return
        WifiConnector.connect(activity, wifi)
    }
}

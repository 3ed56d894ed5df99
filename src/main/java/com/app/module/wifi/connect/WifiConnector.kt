package com.app.module.wifi.connect

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.network.connectivity.WifiInfo2
import app.network.impl.WifiDataImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Connects to a network picked on a Wi-Fi screen that needs no password (open, or saved before),
 * while the screen lives; the outcome reaches the screens through NetworkData's broadcasts.
 */
object WifiConnector {
    fun connect(activity: FragmentActivity, wifiInfo: WifiInfo2): Job =
        activity.lifecycleScope.launch { WifiDataImpl.getInstance().connect(wifiInfo, "") }
}

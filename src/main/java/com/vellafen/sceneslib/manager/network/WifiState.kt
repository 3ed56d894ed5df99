// State of the Wi-Fi switch (WifiManager.WIFI_STATE_*) and the rows the scan list shows when it
// cannot list networks. The order matters: the list adapter and screen switch on the ordinal.
package com.vellafen.sceneslib.manager.network

enum class WifiState {
    TYPE_WIFI_ENABLING,
    TYPE_WIFI_ENABLED,
    TYPE_WIFI_DISABLING,
    TYPE_WIFI_DISABLED,
    TYPE_WIFI_UNKNOWN,
    TYPE_LOCATION_DISABLE,
    TYPE_LOCATION_PERMISSION,
    TYPE_SCAN_EMPTY,
}

// State of the network connection, from NetworkInfo.State plus the two connect failures.
// The order matters: callers pass and compare the ordinal (2 is CONNECTED).
package com.vellafen.sceneslib.manager.network

enum class NetworkState {
    UNKNOWN,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    ERROR_AUTHENTICATING,
    ERROR_TIMEOUT,
}

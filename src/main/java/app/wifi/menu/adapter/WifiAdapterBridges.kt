// Names the Wi-Fi list and menu adapters read under other names than their classes give.
package app.wifi.menu.adapter

import app.network.connectivity.WifiInfo2
import com.drakeet.multitype.MultiTypeAdapter

/** The signal strength step of a network, 1 (strong) to 5. */
val WifiInfo2.signalLevel: Int get() = getSignalLevel()

/** The security kind of a network: 1 open, else locked. */
val WifiInfo2.securityType: Int get() = getSecurityType()

/** The rows of the list. */
fun MultiTypeAdapter.items(): List<Any> = items

val MultiTypeAdapter.models: List<Any> get() = items

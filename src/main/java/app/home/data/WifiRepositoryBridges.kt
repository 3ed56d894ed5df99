// The forms WifiRepository calls on WifiDataImpl and HotspotManager (their own members under other names).
package app.home.data

import app.network.impl.WifiDataImpl
import app.tether.hotspot.HotspotControl
import app.tether.hotspot.HotspotManager

fun WifiDataImpl.Companion.create(): WifiDataImpl = getInstance()

fun HotspotManager.isHotspotEnabled(): Int = isHotspotEnabled

fun HotspotManager.getLogger() = logger

internal fun HotspotManager.getController(): HotspotControl = controller

internal fun HotspotControl.close() = stopHotspot()

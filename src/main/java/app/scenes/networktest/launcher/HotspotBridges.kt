// The forms WifiApViewModel calls on HotspotManager and its controller.
package app.scenes.networktest.launcher

import app.tether.hotspot.HotspotControl
import app.tether.hotspot.HotspotManager

internal fun HotspotManager.getController(): HotspotControl = controller

internal fun HotspotControl.applyConfig(config: HotspotManager.HotspotConfig): HotspotManager.HotspotConfig =
    startHotspot(config)

fun HotspotManager.isHotspotEnabled(): Int = isHotspotEnabled

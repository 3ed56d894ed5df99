/*
 * Abstract hotspot backend: reports on/off state as an Int, starts from a config, and stops.
 */
package app.tether.hotspot

internal abstract class HotspotControl {
    abstract fun isEnabled(): Int

    abstract fun startHotspot(config: HotspotManager.HotspotConfig): HotspotManager.HotspotConfig

    abstract fun stopHotspot()
}

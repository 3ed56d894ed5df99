package app.tether.hotspot

/** Hears the tethering (hotspot) state: started, stopped, or the start failed. */
interface HotspotCallback {
    fun onStarted()

    fun onStopped()

    fun onFailed() {}
}

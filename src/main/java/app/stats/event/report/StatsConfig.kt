package app.stats.event.report

/**
 * Whether the stats build lets the Wi-Fi list skip its location-permission request (off unless
 * switched on).
 */
class StatsConfig {
    @Volatile
    var enabled = false

    fun isEnabled() = enabled

    companion object {
        @JvmStatic
        val instance = StatsConfig()
    }
}

package app.ad.lifecycle

// Other names the popup items read the battery state by.

/** The charging flag (1 charging, 0 not), as the battery popup counts plug actions by it. */
val BatteryMonitor.BatteryState.initial: Int get() = charging

/** The charge level in percent. */
val BatteryMonitor.BatteryState.percent: Int get() = level

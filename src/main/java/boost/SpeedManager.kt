// Phone speed-up: frees memory by ending other apps' background processes and keeps the last usage reading.
package boost

import app.assets.ProcessUtils

object SpeedManager {
    /** Share of device memory in use (0..100) at the last [refreshState]. */
    var memoryUsage: Long = 0L
        private set

    fun refreshState() {
        memoryUsage = ProcessUtils.getMemoryUsagePercent()
    }

    fun boost() = ProcessUtils.killBackgroundProcesses()
}

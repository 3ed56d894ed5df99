/*
 * Measures the share of memory freed by killing background processes, after waiting two seconds.
 */
package app.network.impl

import app.assets.ProcessUtils
import kotlinx.coroutines.delay

object RamUsageSampler {
    suspend fun sample(): Float {
        delay(2000L)
        val totalAvailable = ProcessUtils.getAvailableMemoryMb()
        ProcessUtils.killBackgroundProcesses()
        // The result is (after - before) / before, so 800 MB before and 1000 MB after gives 0.25;
        // a zero baseline gives NaN or infinity from float division.
        return (ProcessUtils.getAvailableMemoryMb() - totalAvailable) / totalAvailable
    }
}

/*
 * Success handler of the fetch: it caches the config in ReportRepository under a fixed key, then
 * hands it to ConfigRepository.saveConfig.
 */
package app.config.handlers

import app.core.data.cache.ReportRepository
import app.config.fetch.ReportMarker

object ConfigSaver : (ReportMarker) -> Unit {
    override fun invoke(config: ReportMarker) {
        ReportRepository.getDefaultInstance().put(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 68), config)
        ConfigRepository.saveConfig(config)
    }
}

/*
 * Keeps the current ReportMarker config in a state holder that starts with a fresh default
 * instance, and serves reads and writes while locked on this object. grpcFetchConfig asks
 * ReportRepository for a cached entry and passes it to DeviceInfoUploader. That handler either
 * saves the cached config directly or requests a new one, which comes back here through
 * ConfigSaver. saveConfig writes the hasDefaultReportCtr flag to LockSettings before it stores the
 * config.
 */
package app.config.handlers

import app.config.ConfigModule
import app.core.data.cache.CacheEntry
import app.core.data.cache.LockSettings
import app.core.data.cache.ReportRepository
import app.config.fetch.ReportMarker
import o00OOO0O.oo0O0o00.o0OOooO0_2
import oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0
import app.task.adapters.o0oo0ooo

object ConfigRepository {
    val defaultConfig = ReportMarker()
    private val configState = o0OOooO0_2(defaultConfig)
    /**
     * Same instance as configState, exposed under a public type, so readers watch exactly what
     * saveConfig writes.
     */
    val configUpdates: o0OOooO0_2<ReportMarker> = configState

    init {
        // decoded when the object is loaded; the results are not kept
        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 71)
        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 18)
    }

    @Synchronized
    fun getConfig(): ReportMarker {
        // A null from the holder falls back to defaultConfig, so callers never get null.
        return configState.oOo000oo() ?: defaultConfig
    }

    @Synchronized
    fun saveConfig(config: ReportMarker) {
        ConfigModule // only referenced so that the object is initialized
        // The flag is written before the config is stored, so LockSettings is updated first.
        val hasDefault = config.hasDefaultReportCtr()
        LockSettings.setBoolean(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 11), hasDefault)
        configState.oooOO(config)
    }

    fun grpcFetchConfig() {
        // CacheEntry("") is the entry used when nothing is cached, and DeviceInfoUploader then
        // decides what to do with it.
        ReportRepository.getDefaultInstance()
                .key(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 140))
                .defaultValue(CacheEntry(""))
                .build()
                .o00OOO0O(oOOo0OO0.ooO00ooO())
                .o0oo0ooo(onSuccess = DeviceInfoUploader)
    }


}

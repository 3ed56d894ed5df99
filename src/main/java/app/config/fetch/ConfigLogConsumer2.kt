package app.config.fetch

import app.cache.debug.DebugFlagStore
import app.report.repository.ReportRepository
import cipher.xor.StringDecoder
import app.task.adapters.ooO00ooO
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

/**
 * Logs the params of each fetched configuration when the debug flag is set, then builds a report
 * marker from it and subscribes to the result.
 */
internal object ConfigLogConsumer2 : ooOOoO0_2<RemoteConfig> {
    override fun accept(config: RemoteConfig) {
        if (DebugFlagStore.isMarkerPresent()) SessionManager.createApi().log(config.params.toString())
        ooO00ooO.oooO000O(
            ReportRepository.instance().buildMarker(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    250
                ), config
            ), null, ReportMarkerLogger, 1
        )
    }
}

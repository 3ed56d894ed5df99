package app.config.fetch

import app.data.store.AppStorage
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.oOOooO0o
import text.secure.EncodedStrings

/**
 * Logs the captured entry, stores the current time under
 * [OnlinePersistence.TIMESTAMP_KEY] and then hands the entry's id to
 * [OnlinePersistence].
 */
class PollConfigLambda(private val source: ConfigSource) {

    suspend fun poll() {
        OnlineConfig.createApi().withArrowAuthHeader(
            EncodedStrings.decodeOnly(byteArrayOf(), 174) +
                source.id + ")",
        )

        val now = System.currentTimeMillis()
        AppStorage.instance.keyValues()
            .putLong(OnlinePersistence.TIMESTAMP_KEY, now)
            .oOOooO0o()

        val outcome = source.id
        OnlinePersistence.commitObjRestStatusSync(outcome)
    }
}

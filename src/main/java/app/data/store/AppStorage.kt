package app.data.store

import app.common.lib.data.report.store.repository.ReportRepository
import io.reactivex.rxjava3.core.Completable

/**
 * The app's key-value storage as the config poll (PollConfigLambda) writes it: the report data store
 * that OnlinePersistence reads, behind Rx calls.
 */
class AppStorage private constructor() {

    class KeyValues internal constructor() {
        fun putLong(key: String, value: Long): Completable =
            Completable.fromAction { ReportRepository.getDataStore().putLong(key, value) }
    }

    private val keyValues = KeyValues()

    fun keyValues(): KeyValues = keyValues

    companion object {
        @JvmStatic
        val instance: AppStorage by lazy { AppStorage() }
    }
}

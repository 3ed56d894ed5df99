package app.base.core.data.prefs.store

import app.report.data.ReportRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The app's integer preferences as Rx calls (read with a default, write), kept in the app's
 * key-value store ([ReportRepository], MMKV).
 */
object PreferenceHub {
    private val store = Store()

    @JvmStatic
    fun store(): Store = store

    class Store internal constructor() {
        fun getInt(key: String, defaultValue: Int): Single<Int> =
            ReportRepository.getInstance().loadCount(key, defaultValue)

        fun putInt(key: String, value: Int): Completable =
            ReportRepository.getInstance().saveCount(key, value).ignoreElement()
    }
}

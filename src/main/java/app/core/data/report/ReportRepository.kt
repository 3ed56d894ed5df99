package app.core.data.report

import io.reactivex.rxjava3.core.Single

/** The report store (app.base.lib.core.data.remote.ReportRepository) under this package's name. */
class ReportRepository private constructor() {

    private val store get() = app.base.lib.core.data.remote.ReportRepository.get()

    /** The stored value of [key] ("" when none). */
    fun query(key: String): Single<String> = store.fetch(key)

    /** Stores [value] under [key]. */
    fun save(key: String, value: String): Single<ReportResult> = store.report(key, value)

    companion object {
        val instance: ReportRepository by lazy { ReportRepository() }
    }
}

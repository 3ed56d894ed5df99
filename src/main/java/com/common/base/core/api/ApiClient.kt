package com.common.base.core.api

import app.core.data.report.ReportRepository
import app.core.data.report.ReportResult
import io.reactivex.rxjava3.core.Single

/** The app's data client: the report store (kept on the device), where the games save their state. */
class ApiClient private constructor(private val store: ReportRepository) {

    /** Stores the game config [json] under [key]. */
    fun saveConfig(key: String, json: String): Single<ReportResult> = store.save(key, json)

    companion object {
        private val client by lazy { ApiClient(ReportRepository.instance) }

        fun instance(): ApiClient = client
    }
}

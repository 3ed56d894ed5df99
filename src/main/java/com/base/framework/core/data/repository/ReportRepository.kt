package com.base.framework.core.data.repository

/** The report store under this package's name: getService() is the shared store (app.base.lib.core.data.remote). */
object ReportRepository {
    fun getService(): app.base.lib.core.data.remote.ReportRepository =
        app.base.lib.core.data.remote.ReportRepository.get()
}

package app.report.repository

/** The report store under the name the config fetch imports. */
typealias ReportRepository = app.base.lib.core.data.remote.ReportRepository

package app.core.data.report

/** What a report gives back: the stored key and value. */
typealias ReportResult = app.base.lib.core.data.remote.ReportResponse

package app.base.lib.core.data.remote

/** The answer to a report: the key and the value stored under it. */
data class ReportResponse(val key: String, val value: String)

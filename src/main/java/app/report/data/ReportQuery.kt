package app.report.data

/** Which record of a key a report reads: [field] "" is the key's own counter, otherwise a sub-record of it. */
class ReportQuery(val field: String)

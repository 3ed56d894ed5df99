package app.framework.core.base.remote.api

// The report store (values kept under a key) under the name the lottery's page view model imports.
typealias ReportHolder = app.base.lib.core.data.remote.ReportRepository

package animation.data.remote.api.report.service.upload

// The report store under the name the balance gauge imports.
typealias ReportRepository = app.base.lib.core.data.remote.ReportRepository

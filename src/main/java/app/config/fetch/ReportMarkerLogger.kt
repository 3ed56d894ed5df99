package app.config.fetch

import app.base.lib.core.data.remote.ReportResponse

/** Logs the key under which ConfigLogConsumer2 kept the fetched config. */
internal object ReportMarkerLogger : (ReportResponse) -> Unit {
    override fun invoke(response: ReportResponse) {
        SessionManager.createApi().log("config kept under " + response.key)
    }
}

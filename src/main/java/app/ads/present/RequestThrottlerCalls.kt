package app.ads.present

import app.config.fetch.SessionManager
import app.report.data.ReportQuery
import app.report.data.ReportRepository
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

// The calls RequestThrottler makes under their short names.
internal fun ReportRepository.ReportSource.oOOo0OO0(query: ReportQuery): Single<ReportRepository.Report> = query(query)

internal fun <T : Any> Maybe<T>.oooO000O(defaultItem: T): Single<T> = defaultIfEmpty(defaultItem)

internal val SessionManager.session: SessionManager.Session? get() = SessionManager.getSession()

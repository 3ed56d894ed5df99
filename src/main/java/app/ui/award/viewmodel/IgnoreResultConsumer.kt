/*
 * Accepts a result and discards it after casting it to ReportResult, so any other type throws
 * ClassCastException.
 */
package app.ui.award.viewmodel

import app.core.data.report.ReportResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that ignores results
 */
object IgnoreResultConsumer : Consumer<Any> {
    override fun accept(unused: Any) {
        val ignored = unused as ReportResult
    }
}

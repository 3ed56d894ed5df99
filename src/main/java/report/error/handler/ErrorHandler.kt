package report.error.handler

/** Receives the errors passed to [ErrorReporter]. */
interface ErrorHandler {
    fun log(message: String?, exception: Exception?)
}

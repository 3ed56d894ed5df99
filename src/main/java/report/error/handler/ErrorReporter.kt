package report.error.handler

/** Where caught errors go: to the [handler] the Application installed, else to stderr. */
object ErrorReporter {

    @JvmStatic
    @Volatile
    var handler: ErrorHandler? = null

    @JvmStatic
    fun report(message: String?, exception: Exception?) {
        val h = handler
        if (h != null) h.log(message, exception) else exception?.printStackTrace()
    }
}

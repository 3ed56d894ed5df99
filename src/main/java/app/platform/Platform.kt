package app.platform

/** The platform facts the activation report sends. */
object Platform {

    class Info(val userAgent: String)

    /** The device's HTTP user agent, as the system gives it. */
    @JvmStatic
    fun info(): Info = Info(System.getProperty("http.agent").orEmpty())
}

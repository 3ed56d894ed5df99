package app.ads.gate

/** Whether the deferred start-up work ([DeferredInitTask]) was launched in this process. */
object ReportConfig {
    @JvmStatic
    @Volatile
    var isInitialized: Boolean = false
}

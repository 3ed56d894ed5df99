package app.log

import app.logging.LoggerFactoryBase
import app.logging.TagLogger

/** The ad scenes' logger factory (app.ads.polling); the logging itself is app.logging's. */
object LogProvider : LoggerFactoryBase<LogProvider.Logger>(::Logger) {
    /** A tagged logger; [open] writes one info line. */
    class Logger(tag: String) : TagLogger(tag) {
        fun open(message: String?) = info(message)
    }

    private val logger by lazy { getLogger("AdScene") }

    /** The ad scenes' shared logger. */
    @JvmStatic
    fun logger(): Logger = logger
}

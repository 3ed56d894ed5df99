package app.open.ui.ad.log

import app.logging.LoggerFactory

/** The splash's logger. */
object SplashLogger {
    private val logger by lazy { LoggerFactory.getLogger(SplashLogger::class.java.simpleName) }

    @JvmStatic
    fun get(): LoggerFactory.Logger = logger
}

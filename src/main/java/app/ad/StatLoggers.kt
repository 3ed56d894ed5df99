package app.ad

import app.logging.TagLogger

/** The logger of the ad popups' statistics. */
object StatLoggers {
    private val logger = TagLogger(StatLoggers::class.java.simpleName)

    @JvmStatic
    fun logger(): TagLogger = logger
}

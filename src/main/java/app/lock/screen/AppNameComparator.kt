package app.lock.screen

import app.base.logging.Logger

/** Hands out the lock-screen logger to the Java classes of this package. */
object AppNameComparator {
    private val logger = Logger(AppNameComparator::class.java.simpleName)

    @JvmStatic
    fun getLogger(): Logger = logger
}

/*
 * Routes debug, info and error messages through one shared logger, prefixing each message with the
 * caller's class name and a space.
 */
package app.logging

import com.common.kit.core.util.log.LoggerFactory
import o00OOO0O.o0oooOo0.ooOOoO0_2

object ActivityLogger {
    /**
     * Created once, when the object is first used, and shared by all three methods.
     */
    private val logger: LoggerFactory.Logger = LoggerFactory.getLogger(ooOOoO0_2.oOOooo00(byteArrayOf(), 154))
    fun logDebug(className: String, msg: String) = run { logger.debug("$className $msg") }
    fun logInfo(className: String, msg: String) = run { logger.info("$className $msg") }
    fun logError(className: String, msg: String) = run { logger.error("$className $msg") }
}

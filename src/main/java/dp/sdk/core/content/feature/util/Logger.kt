package dp.sdk.core.content.feature.util

import app.logging.LoggerFactory

/** Static logging for Java callers, through app.logging. */
object Logger {
    @JvmStatic
    fun debug(tag: String, msg: String?, t: Throwable?) = LoggerFactory.debug(tag, msg, t)
}

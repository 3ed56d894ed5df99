package sdk.dp.core.business.widget.utils

import app.logging.LoggerFactory

/** Static logging for Java callers, through app.logging. */
object Logger {
    @JvmStatic
    fun log(tag: String, msg: String?, t: Throwable?) = LoggerFactory.log(tag, msg, t)
}

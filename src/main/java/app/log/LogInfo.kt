package app.log

import app.log.core.LogHelper

/** Logs [message] under [tag] at info level (the log helper's two-argument form). */
fun LogHelper.Companion.info(tag: String, message: String) = LogHelper.info(tag, message)

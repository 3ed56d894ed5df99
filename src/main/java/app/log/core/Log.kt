package app.log.core

/** Logs an info line (key, value). */
fun LogHelper.info(key: String, value: String) = info(key, value, null)

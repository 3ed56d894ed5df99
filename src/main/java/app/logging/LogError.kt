package app.logging

import app.log.core.LogHelper

/** Logs [key] and [value] at error level, without a throwable. */
fun LogHelper.error(key: String, value: String) = error(key, value, null)

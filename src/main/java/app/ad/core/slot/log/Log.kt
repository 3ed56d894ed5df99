package app.ad.core.slot.log

import app.log.core.LogHelper

/** Logs an error line (key, value) through the helper. */
fun LogHelper.error(key: String, value: String) = error(key, value, null)

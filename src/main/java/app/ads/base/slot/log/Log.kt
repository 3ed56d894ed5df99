package app.ads.base.slot.log

import app.log.core.LogHelper

/** Logs an info line (key, value) through the helper. */
fun LogHelper.info(key: String, value: String) = info(key, value, null)

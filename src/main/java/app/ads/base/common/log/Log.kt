package app.ads.base.common.log

import app.ads.base.common.config.LogType
import app.ads.slot.DefaultTag

/** Logs an info line (tag, message) on this channel. */
fun LogType.printLog(tag: String, message: String) = DefaultTag.info(tag, message, null)

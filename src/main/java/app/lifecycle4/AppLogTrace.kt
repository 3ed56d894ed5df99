package app.lifecycle4

import app.assets.AppLog

/** The tagged info line LifecycleDispatcher writes through [AppLog]. */
internal fun AppLog.t(tag: String, msg: String) = logInfo(tag, msg)

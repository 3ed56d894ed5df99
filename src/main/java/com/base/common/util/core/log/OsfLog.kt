package com.base.common.util.core.log

import app.logging.LoggerFactoryBase
import app.logging.TagLogger

/** This package's logger factory; the logging itself is app.logging's. */
object OsfLog : LoggerFactoryBase<OsfLog.OsfLogger>(::OsfLogger) {
    class OsfLogger(tag: String) : TagLogger(tag)
}

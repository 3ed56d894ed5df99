package app.support.logging.core.impl.api

import app.logging.LoggerFactoryBase
import app.logging.TagLogger

/** This package's logger factory; the logging itself is app.logging's. */
object LogProvider : LoggerFactoryBase<LogProvider.Logger>(::Logger) {
    class Logger(tag: String) : TagLogger(tag)
}

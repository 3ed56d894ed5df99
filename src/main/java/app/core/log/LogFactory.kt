package app.core.log

import app.logging.LoggerFactoryBase
import app.logging.TagLogger

/** This package's logger factory; the logging itself is app.logging's. */
object LogFactory : LoggerFactoryBase<LogFactory.Logger>(::Logger) {
    class Logger(tag: String) : TagLogger(tag)
}

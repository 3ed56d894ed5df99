package app.platform.core.services.logging.impl

import app.logging.LoggerFactoryBase
import app.logging.TagLogger

/** This package's logger factory; the logging itself is app.logging's. */
object LoggerFactory : LoggerFactoryBase<LoggerFactory.Logger>(::Logger) {
    class Logger(tag: String) : TagLogger(tag)
}

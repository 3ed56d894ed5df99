package app.base.framework.core.logging.factory

import app.logging.LoggerFactoryBase
import app.logging.TagLogger

/** This package's logger factory; the logging itself is app.logging's. */
object LoggerFactory : LoggerFactoryBase<LoggerFactory.Logger>(::Logger) {
    class Logger(tag: String) : TagLogger(tag)
}

package app.common.logging.core.api.base

import app.logging.LoggerFactoryBase
import app.logging.TagLogger

/** This package's logger factory (the SDK bridge's SdkConfig names its logger so); app.logging logs. */
object LoggerFactory : LoggerFactoryBase<LoggerFactory.Logger>(::Logger) {
    open class Logger(tag: String) : TagLogger(tag)
}

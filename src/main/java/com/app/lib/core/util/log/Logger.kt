package com.app.lib.core.util.log

import app.logging.LoggerFactoryBase
import app.logging.TagLogger

/** This package's logger factory: [rec] hands out a tagged [Recorder]; the logging itself is app.logging's. */
object Logger : LoggerFactoryBase<Logger.Recorder>(::Recorder) {
    fun rec(tag: String): Recorder = getLogger(tag)

    class Recorder(tag: String) : TagLogger(tag)
}

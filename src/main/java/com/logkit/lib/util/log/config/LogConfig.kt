package com.logkit.lib.util.log.config

import app.logging.LoggerFactory

/**
 * Which log levels are written: levels count from 0 (verbose) to 4 (error); a level is loggable
 * when logging is on and it is at least [minLevel].
 */
object LogConfig {
    @JvmStatic
    var minLevel: Int = 0

    @JvmStatic
    fun isLoggable(level: Int): Boolean = LoggerFactory.enabled && level >= minLevel
}

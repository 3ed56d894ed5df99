package com.core.base.app.log.util

import android.util.Log

/** Tagged loggers over android.util.Log. */
object Logs {
    class Logger(val tag: String) {
        fun logWarning(message: String) {
            Log.w(tag, message)
        }

        fun logError(error: Throwable?, message: String) {
            Log.e(tag, message, error)
        }
    }

    fun of(tag: String): Logger = Logger(tag)
}

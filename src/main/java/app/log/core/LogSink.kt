/*
 * Receives one entry: level, tag, message and optional throwable.
 */
package app.log.core

interface LogSink {
    fun log(level: Int, tag: String, message: String, throwable: Throwable?)
}

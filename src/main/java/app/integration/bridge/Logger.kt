/*
 * Logger type whose companion offers NOOP, a shared member-less implementation.
 */
package app.integration.bridge

interface Logger {
    companion object Constants {
        val NOOP: Logger = NoOpLogger()

        class NoOpLogger : Logger
    }
}

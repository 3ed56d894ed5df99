package app.tracing.core.api.control.engine

import app.restart.device.TracingFlags

/**
 * Starts and stops the tracing engine. The engine itself (a device SDK) is not in the tree, so the
 * controller keeps the on/off state in [TracingFlags.enabled], which the app reads.
 */
object TracingController {
    @JvmStatic
    fun start() = TracingFlags.enabled.set(true)

    @JvmStatic
    fun stop() = TracingFlags.enabled.set(false)

    @JvmStatic
    fun isRunning(): Boolean = TracingFlags.enabled.get()
}

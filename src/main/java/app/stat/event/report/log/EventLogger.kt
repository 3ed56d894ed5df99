package app.stat.event.report.log

import app.cache.debug.EventDispatcher

/** Reports a plain event (no parameters) to the app's event listeners. */
object EventLogger {
    @JvmStatic
    fun log(event: String) = EventDispatcher.logEvent(event, emptyMap())
}

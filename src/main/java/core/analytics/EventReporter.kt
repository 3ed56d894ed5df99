package core.analytics

import app.cache.debug.EventDispatcher

/** Reports the lock-screen host's events through the app's event log (EventDispatcher). */
object EventReporter {

    val instance: EventReporter get() = this

    fun logEvent(event: String) = EventDispatcher.dispatch(event)

    /** Reports [event] with one [value]. */
    fun logEvent(event: String, value: String) = EventDispatcher.dispatchEvent(event, mapOf(VALUE to value))

    const val VALUE = "value"
}

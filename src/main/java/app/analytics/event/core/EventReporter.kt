package app.analytics.event.core

import app.cache.debug.EventDispatcher

/** Reports a named event with its parameters to the app's event sinks. */
object EventReporter {

    @JvmStatic
    fun onEvent(event: String, params: Map<String, String>) = EventDispatcher.logEvent(event, params)
}

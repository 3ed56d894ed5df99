package com.app.stats.core.sdk.event

import app.cache.debug.EventDispatcher

/** Reports a named event, with no parameters, to the app's event listeners. */
object EventTracker {
    fun onEvent(name: String) = EventDispatcher.dispatchEvent(name, emptyMap())
}

package core.kit.base.config.event

import app.cache.debug.EventDispatcher

/** Reports an analytics event without parameters to the app's event listeners. */
object EventHelper {
    fun onEvent(event: String) = EventDispatcher.dispatchEvent(event, emptyMap())
}

// Reports a scan event with no parameters to the event listeners.
package app.junk.scan

import app.cache.debug.EventDispatcher

internal fun EventDispatcher.sendEvent(event: String) = dispatchEvent(event, emptyMap())

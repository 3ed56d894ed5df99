// Event helper as the home view-model files call it.
package app.home.viewmodel

import app.cache.debug.EventDispatcher

internal fun EventDispatcher.trackEvent(event: String) = dispatchEvent(event, emptyMap())

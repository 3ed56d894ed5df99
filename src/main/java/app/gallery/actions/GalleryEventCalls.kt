package app.gallery.actions

import app.cache.debug.EventDispatcher

// The event calls the gallery listeners make under their own names: each sends one event without params.
internal fun EventDispatcher.trackEvent(event: String) = dispatchEvent(event, emptyMap())

internal fun EventDispatcher.sendEvent(event: String) = dispatchEvent(event, emptyMap())

internal fun EventDispatcher.reportGroupEvent(event: String) = dispatchEvent(event, emptyMap())

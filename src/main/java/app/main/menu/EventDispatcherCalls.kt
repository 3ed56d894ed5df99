package app.main.menu

import app.cache.debug.EventDispatcher

// The one-argument event calls of the tab items: an event with no parameters.

fun EventDispatcher.logEvent(event: String) = dispatchEvent(event, emptyMap())

fun EventDispatcher.report(event: String) = dispatchEvent(event, emptyMap())

fun EventDispatcher.dispatchEvent(event: String) = dispatchEvent(event, emptyMap())

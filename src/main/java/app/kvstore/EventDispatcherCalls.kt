package app.kvstore

import app.cache.debug.EventDispatcher

fun EventDispatcher.report(event: String) = dispatchEvent(event, emptyMap())

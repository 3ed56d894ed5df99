package app.analytics.core.event

/** The event tracker under the name the landing report uses (Tracker.onEvent). */
typealias Tracker = app.cache.debug.EventDispatcher

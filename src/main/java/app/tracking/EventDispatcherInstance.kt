package app.tracking

import app.cache.debug.EventDispatcher

/** The dispatcher is a Kotlin object; the tracker reaches it as `EventDispatcher.INSTANCE`, as Java would. */
val EventDispatcher.INSTANCE: EventDispatcher get() = this

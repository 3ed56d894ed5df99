package com.stats.core.model

import app.cache.debug.EventDispatcher
import app.link.router.EventSink

/** The channels the app's events are reported on; STANDARD is the app's event dispatcher. */
object EventChannel {
    val STANDARD: EventSink get() = EventDispatcher
}

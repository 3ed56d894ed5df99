package com.ads.settings.core

import app.cache.debug.EventDispatcher
import app.link.router.EventSink

/** Event sink of the settings and widget code: hands each event on to [EventDispatcher]. */
object AdSettingsHolder : EventSink by EventDispatcher {

    /** Reports that the stored values were cleared, as the event [event]. */
    fun clearAll(event: String) = EventDispatcher.dispatchEvent(event, emptyMap())

    /** Reports the event [event] with no parameters. */
    fun register(event: String) = EventDispatcher.dispatchEvent(event, emptyMap())
}

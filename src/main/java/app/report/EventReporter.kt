package app.report

import app.cache.debug.EventDispatcher
import app.link.router.EventSink

/** Hooks an analytics sink to the app's event dispatcher. */
object EventReporter {
    fun setSink(sink: EventSink) {
        EventDispatcher.addListener(sink)
    }
}

package analytics.events.report

import android.content.Context
import app.cache.debug.EventDispatcher

/** Reports a named event (no parameters) to the app's event sinks. */
object EventReporter {
    @JvmStatic
    fun report(context: Context, event: String) = EventDispatcher.logEvent(event, emptyMap())
}

package app.data.report.event

import app.data.report.event.track.EventTracker
import app.logging.LoggerFactory

/** Reports the events EventTracker collected, each with the time it is sent, to the listeners. */
object EventReporter {
    private val logger by lazy { LoggerFactory.getLogger(EventReporter::class.java.simpleName) }

    val listeners: MutableList<(String, Long) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmStatic
    fun report() {
        val now = System.currentTimeMillis()
        for (event in EventTracker.drain()) {
            logger.d("$event $now")
            listeners.forEach { it(event, now) }
        }
    }
}

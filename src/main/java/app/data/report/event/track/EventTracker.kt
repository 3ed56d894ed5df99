package app.data.report.event.track

import java.util.concurrent.ConcurrentLinkedQueue

/** Collects named events until EventReporter reports them. */
object EventTracker {
    private val pending = ConcurrentLinkedQueue<String>()

    @JvmStatic
    fun track(event: String) {
        pending.add(event)
    }

    /** Takes all the events tracked so far. */
    @JvmStatic
    fun drain(): List<String> {
        val out = ArrayList<String>()
        while (true) out.add(pending.poll() ?: break)
        return out
    }
}

/*
 * Fans events and errors out to a list of EventSink listeners, and is itself an EventSink so it
 * can stand where one sink is expected. The listeners are held in a CopyOnWriteArrayList, so each
 * loop runs over a snapshot and an add during dispatch does not disturb it. All single-argument
 * methods funnel through dispatch into dispatchEvent with an empty map.
 */
package app.cache.debug

import app.base.platform.core.log.util.AppLog
import app.link.router.EventSink
import app.common.text.codec.strings.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList

object EventDispatcher : EventSink {
    val listeners: MutableList<EventSink> = CopyOnWriteArrayList()

    override fun logEvent(event: String, params: Map<String, String>) {
        for (listener in listeners) {
            listener.logEvent(event, params)
        }
    }

    override fun logError(error: String) {
        for (listener in listeners) {
            listener.logError(error)
        }
    }

    fun addListener(listener: EventSink) {
        // A new listener is rejected if it is an instance of a registered listener's class,
        // whether the same class or a subclass.
        listeners.find { it.javaClass.isInstance(listener) }?.run {
            AppLog.warn(StringDecoder.decode(byteArrayOf(), 43) + listener.javaClass + "}")
            // Leaves addListener, so the duplicate is never added.
            return
        }

        this.listeners.add(listener)
    }

    /** Reports an event that has no parameters. */
    fun dispatch(event: String) = dispatchEvent(event, emptyMap())

    fun log(event: String) = dispatch(event)
    fun record(event: String) = dispatch(event)
    fun trackEvent(event: String) = dispatch(event)
    fun logEvent(event: String) = dispatch(event)
    fun onEvent(event: String) = dispatch(event)
    fun send(event: String) = dispatch(event)
    fun track(event: String) = dispatch(event)

    /**
     * Unlike the single-argument track, this passes params straight to dispatchEvent.
     */
    fun track(event: String, params: Map<String, String>) = dispatchEvent(event, params)

    @JvmStatic
    fun dispatchEvent(event: String, params: Map<String, String>) {
        for (listener in listeners.iterator()) {
            listener.logEvent(event, params)
        }
    }
}

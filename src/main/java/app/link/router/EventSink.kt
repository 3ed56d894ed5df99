/*
 * Logging contract; the companion sends name-only events to EventDispatcher with empty parameters.
 */
package app.link.router

interface EventSink {
    fun logEvent(name: String, params: Map<String, String>)
    fun logError(message: String)

    companion object {
        fun logEvent(name: String) = app.cache.debug.EventDispatcher.dispatchEvent(name, emptyMap())
    }
}

package app.base.core.data.local.registry

import app.cache.debug.EventDispatcher
import app.logging.TagLogger

/** Named event channels: each entry logs under its name and reports its events. */
object Registry {

    class Entry(val name: String) : TagLogger(name) {
        fun logEvent(event: String) {
            log(event)
            EventDispatcher.dispatchEvent(event, emptyMap())
        }

        fun track(event: String) = logEvent(event)
    }

    private val entries = HashMap<String, Entry>()

    @JvmStatic
    fun lookup(name: String): Entry = synchronized(entries) { entries.getOrPut(name) { Entry(name) } }
}

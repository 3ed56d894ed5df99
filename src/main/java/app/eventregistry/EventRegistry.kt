/*
 * Holds events keyed by their type in one shared instance that getInstance creates lazily;
 * register replaces any earlier event with the same type, and getEvent returns null for unknown
 * types.
 */
package app.eventregistry

import com.app.datalib.model.Event
import common.strings.StringDecoder

class EventRegistry {
    
    /**
     * Insertion-ordered, so a replaced type keeps its first position.
     */
    val eventMap: MutableMap<Int, Event> by lazy { LinkedHashMap<Int, Event>() }
    
    companion object {
        private val registryLazy = lazy { EventRegistry() }

        init {
            // Decoded when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 41)
        }

        fun getInstance(): EventRegistry = registryLazy.value
    }
    
    fun register(event: Event) { eventMap[event.type] = event }
    
    fun getEvent(type: Int): Event? {
        return eventMap[type]
    }
}

package app.support.stats.event

import app.link.router.EventSink

/**
 * Builds and sends the parameters of a tracked event whose key and name are hidden strings
 * (no decoder ships: the bytes are taken as they are, the int key is ignored).
 */
object EventHelper {
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> =
        mutableMapOf(String(bytes) to value)

    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String>) =
        sink.logEvent(String(bytes), params)
}

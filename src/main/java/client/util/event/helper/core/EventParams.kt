package client.util.event.helper.core

import app.link.router.EventSink
import app.support.stats.event.EventHelper

/** The tracked-event parameter helper (app.support.stats.event.EventHelper) under the names the menu uses. */
object EventParams {
    @JvmStatic
    fun create(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = EventHelper.newParams(bytes, key, value)

    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String>) =
        EventHelper.dispatch(bytes, key, sink, params)
}

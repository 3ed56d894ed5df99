package com.secure.event.codec

import app.link.router.EventSink
import app.util.outline.StringBuilderDecoder

/** Event reporting under a hidden event name (bytes, key): the params map and the report, done by StringBuilderDecoder. */
object EventCodec {
    fun paramsOf(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> =
        StringBuilderDecoder.paramsOf(bytes, key, value)

    fun report(bytes: ByteArray, key: Int, sink: EventSink, params: Map<String, String?>) =
        StringBuilderDecoder.send(bytes, key, sink, params)
}

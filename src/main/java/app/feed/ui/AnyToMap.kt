/*
 * Turns a value into a map: text becomes one entry holding its string, and null or any other type
 * gives an empty map.
 */
package app.feed.ui

import app.text.codec.core.StringDecoder
import common.kit.collection.ext.mapOfPairs

fun Any?.toMap(): Map<*, *> = when (this) {
    null -> emptyMap<Any, Any>()
    is CharSequence -> {
        mapOfPairs(
            StringDecoder.decode(byteArrayOf(), 14) to this.toString()
        )
    }
    else -> emptyMap<Any, Any>()
}

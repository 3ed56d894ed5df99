/*
 * Holds a scheme and host plus five text fields that start out empty. The kind is worked out from
 * the scheme on every read, so a route can be checked against a category number.
 */
package app.share.model

import app.support.codec.strings.StringDecoder
import codec.XorCipher

class Route2(
    val scheme: String,
    val host: String
) {

    var title: String = ""

    var subtitle: String = ""

    var summary: String = ""

    var label: String = ""

    var detail: String = ""

    /**
     * Category code derived from the scheme: 1 or 2 for the two known values, 0 otherwise.
     */
    val kind: Int
        get() = when (scheme) {
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 168) -> 1
            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 125) -> 2
            else -> 0
        }

    /**
     * Recomputes kind on every call, so a scheme that matches neither known value matches only 0.
     */
    fun matchesKind(kind: Int): Boolean {
        return this.kind == kind
    }
}

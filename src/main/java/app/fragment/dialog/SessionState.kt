/*
 * Holds one instance, created lazily on first access under lazy's default synchronized mode, with
 * an AtomicBoolean flag that starts false and that callers can test and set atomically.
 */
package app.fragment.dialog

import java.util.concurrent.atomic.AtomicBoolean
import app.text.ByteStringDecoder

class SessionState private constructor() {
    val active = AtomicBoolean(false)

    companion object {
        val instance: SessionState by lazy { SessionState() }

        init {
            // The decoded value is not used.
            ByteStringDecoder.decodeString(byteArrayOf(), 162)
        }
    }
}

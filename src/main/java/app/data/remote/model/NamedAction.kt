/*
 * Binds a name to a suspending action that reports its outcome as a Boolean, with a mutable state.
 */
package app.data.remote.model

import com.text.builder.StringBuilderDecoder
import com.text.codec.bytes.ByteStringDecoder

data class NamedAction(val name: String, val action: suspend () -> Boolean) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString skip it, and every copy starts
     * at 1.
     */
    var state: Int = 1
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.Default.decode(byteArrayOf(), 145)).append(name)
            .append(ByteStringDecoder.Default.decode(byteArrayOf(), 29)).append(action)
        return StringBuilderDecoder.Analytics.appendDecodedTo(byteArrayOf(), 5, builder)
    }
}

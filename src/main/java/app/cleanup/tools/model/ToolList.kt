/*
 * Wraps a nullable list of tool items so that it compares and hashes by its contents.
 */
package app.cleanup.tools.model

import app.guard.text.codec.TextCodec
import util.XorCipher.StringDecoder

class ToolList(var items: List<ToolItem>?) {
    /**
     * Two wrappers whose items are both null count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other || (other is ToolList && items == other.items))
    }
    /**
     * Null hashes to 0, which keeps equal wrappers with equal hashes.
     */
    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }
    /**
     * The prefix and the list text are passed through TextCodec.complete.
     */
    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 246)).append(items)
        return TextCodec.complete(byteArrayOf(79), 102, builder)
    }
}

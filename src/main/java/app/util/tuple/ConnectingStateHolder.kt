/*
 * Holder with no fields whose equals accepts any ConnectingStateHolder, with hashCode fixed at 0
 * to stay consistent; toString builds its text through ByteStringDecoder and the Analytics string
 * helpers.
 */
package app.util.tuple

import app.encoding.builder.support.Analytics
import app.encoding.bytes.codec.impl.ByteStringDecoder

/**
 * [ConnectingStateHolder] 连接状态持有者
 */
open class ConnectingStateHolder {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectingStateHolder) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 58))
        builder.append(false)
        Analytics.appendEntry(byteArrayOf(), 213, builder, null)
        return Analytics.completeString(byteArrayOf(), 148, builder)
    }
}

/*
 * Holds a threshold and an enabled flag on top of Timed. refresh resets only the threshold to 50
 * and leaves enabled as it is. Equality and hashing use just these two fields.
 */
package app.ui.cash.config.state

import app.strings.builder.core.StringBuilderDecoder
import app.strings.bytes.core.impl.ByteStringDecoder
import app.data.timed.Timed
import lib.strings.XorCipher

class SettingsState(
    var threshold: Int = 50,
    var enabled: Boolean = true,
) : Timed() {

    // 覆写：把阈值恢复为默认值
    override fun refresh() {
        super.refresh()
        threshold = 50
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsState) return false
        return threshold == other.threshold && enabled == other.enabled
    }

    // 计算哈希，乘数取 31
    override fun hashCode(): Int {
        val multiplier = 31
        var result = threshold
        // Example: threshold 50 and enabled true give 31*50+1 = 1551.
        result = multiplier * result + if (enabled) 1 else 0
        return result
    }

    // 用 StringBuilder 拼接字符串
    override fun toString(): String {
        val builder = StringBuilder()
            .append(XorCipher.decode(byteArrayOf(), 173))
            .append(threshold)
            .append(ByteStringDecoder.decode(byteArrayOf(), 26))
            .append(enabled)
        return StringBuilderDecoder.decodeAndBuild(byteArrayOf(), 181, builder)
    }
}

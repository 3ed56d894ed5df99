/*
 * Object with no members; its only effect is the initializer's decoding, which runs on first
 * access.
 */
package app.util.progress

import core.strings.ByteStringDecoder

object ProgressConstants {

    // 解码两个字符串，结果不使用
    init {
        ByteStringDecoder.decode(byteArrayOf(), 89)
        ByteStringDecoder.decode(byteArrayOf(), 114)
    }

}

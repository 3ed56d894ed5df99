/*
 * Exposes NONE, a nullable reference of this object's own type that is always null; the
 * initializer runs on first access.
 */
package app.lottery.anim

import app.resource.XorCipher.StringDecoder

object ReservedConstants {
    init {
        // 初始化时解码字符串
        StringDecoder.decode(byteArrayOf(), 210)
    }

    val NONE: ReservedConstants? = null
}

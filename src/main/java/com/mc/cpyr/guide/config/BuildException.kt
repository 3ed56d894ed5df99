/*
 * Unchecked exception with a mutable detail message, which getLocalizedMessage returns after text
 * produced by ByteStringDecoder.
 */
package com.mc.cpyr.guide.config

import textcodec.bytes.common.decoding.internal.ByteStringDecoder

class BuildException(var mDetailMessage: String): RuntimeException() {

    override fun getLocalizedMessage(): String {
        return "${ByteStringDecoder.decodeString(byteArrayOf(),177)}$mDetailMessage"
    }

    private val serialVersionUID = 6208777692136933357L
}

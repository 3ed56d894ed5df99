/*
 * Class with no instance members whose companion initializer makes twenty decoder calls, ten to
 * ByteStringDecoder.Default and ten to StringDecoder, in the fixed order written. Each call passes
 * an empty byte array and an integer key.
 */
package com.app.feature.weather.data.remote.response

import cipher.strings.StringDecoder
import com.text.codec.bytes.ByteStringDecoder

class BatteryPreBinding {

    companion object {
        // Runs the string decoders once when the class is loaded; the results are discarded.
        init {
            // These calls run inside the class's static initialization, which is triggered by its
            // first use. An exception from any of them surfaces as ExceptionInInitializerError and
            // leaves the class unusable afterwards.
            ByteStringDecoder.Default.decode(byteArrayOf(), 81)
            ByteStringDecoder.Default.decode(byteArrayOf(), 137)
            StringDecoder.decodeString(byteArrayOf(), 91)
            ByteStringDecoder.Default.decode(byteArrayOf(), 180)
            StringDecoder.decodeString(byteArrayOf(), 234)
            StringDecoder.decodeString(byteArrayOf(), 50)
            StringDecoder.decodeString(byteArrayOf(), 229)
            StringDecoder.decodeString(byteArrayOf(), 233)
            ByteStringDecoder.Default.decode(byteArrayOf(), 215)
            ByteStringDecoder.Default.decode(byteArrayOf(), 86)
            ByteStringDecoder.Default.decode(byteArrayOf(), 71)
            StringDecoder.decodeString(byteArrayOf(), 1)
            StringDecoder.decodeString(byteArrayOf(), 137)
            StringDecoder.decodeString(byteArrayOf(), 38)
            StringDecoder.decodeString(byteArrayOf(), 175)
            ByteStringDecoder.Default.decode(byteArrayOf(), 67)
            StringDecoder.decodeString(byteArrayOf(), 213)
            ByteStringDecoder.Default.decode(byteArrayOf(), 72)
            ByteStringDecoder.Default.decode(byteArrayOf(), 161)
            // Being last, this call runs only after all nineteen calls before it return normally.
            ByteStringDecoder.Default.decode(byteArrayOf(), 195)
        }
    }
}

/*
 * Renders the fields of an AppSettings as one string. Each value follows a separator that is
 * decoded at call time, null values are written as empty, and literal commas and a closing
 * parenthesis are placed between the groups.
 */
package ads.config.naming

import ads.support.strings.codec.xor.StringCodec
import strings.runtime.TextCodec

class AdConfigStringifier(val config: AppSettings) {
    override fun toString(): String = buildString {
        // Separators come from two different codecs, StringCodec and TextCodec, each called with a
        // byte array and an int key.
        append(StringCodec.decode(byteArrayOf(), 162))
        append(config.appId ?: "")
        append(TextCodec.decode(byteArrayOf(), 69))
        append(config.appKey ?: "")
        append(StringCodec.decode(byteArrayOf(), 89))
        append(config.appName ?: "")
        append(TextCodec.decode(byteArrayOf(), 75))
        append(config.appVersion ?: "")
        append(',')
        append(TextCodec.decode(byteArrayOf(), 98))
        append(config.appChannel ?: "")
        append(TextCodec.decode(byteArrayOf(), 195))
        append(config.appSecret ?: "")
        append(',')
        append(StringCodec.decode(byteArrayOf(), 129))
        append(config.appType ?: "")
        append(TextCodec.decode(byteArrayOf(), 189))
        append(config.appLanguage ?: "")
        append(StringCodec.decode(byteArrayOf(), 16))
        append(config.appRegion ?: "")
        append(')')
    }
}

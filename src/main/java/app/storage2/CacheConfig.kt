/*
 * A logging helper whose tag is the mutable dirName, which is decoded when the object initializes.
 */
package app.storage2

import app.log.core.LogHelper
import lib.strings.StringDecoder

object CacheConfig : LogHelper() {
    var dirName: String = StringDecoder.decodeString(byteArrayOf(),102)
    override val tag: String
        get() = dirName
}

/*
 * Holds a second set of keys, each built once at initialization from a byte array through one of
 * several decoders. Of these keys, ActivityLauncher reads only keyEnabled. The init block runs
 * between keyCount and keyOffset, and its result is discarded.
 */
package app.navigation

import app.util.strings.XorStringDecoder
import app.text.bytes.decode.impl.ByteStringDecoder
import app.text.codec.charset.Analytics
import shared.cipher.StringDecoder

object SharedKeys {
@JvmField val prefKey = XorStringDecoder.decodeDefault()
@JvmField val keyFragment = run {
val key = byteArrayOf()
XorStringDecoder.xorDecode(key, 124)
String(key, Charsets.UTF_8)
}
/**
 * ActivityLauncher.start compares its name against this value; a match selects the onReceive
 * launch path.
 */
@JvmField val keyEnabled = run {
val key = byteArrayOf()
Analytics.decode(key, 202, key, Charsets.UTF_8)
}
@JvmField val keyLevel = run {
val key = byteArrayOf()
Analytics.decode(key, 113, key, Charsets.UTF_8)
}
@JvmField val keyCount = run {
val key = byteArrayOf()
Analytics.decode(key, 100, key, Charsets.UTF_8)
}

init {
ByteStringDecoder.decode(byteArrayOf(), 167)
}

@JvmField val keyOffset = run {
val key = byteArrayOf()
Analytics.decode(key, 31, key, Charsets.UTF_8)
}
@JvmField val keyPageSize = StringDecoder.decode(byteArrayOf(), 251)
@JvmField val keyMode = ByteStringDecoder.decode(byteArrayOf(), 116)
@JvmField val keyPageIndex = ByteStringDecoder.decode(byteArrayOf(), 136)

}

/*
 * Holds the keys under which ActivityLauncher.start writes its settings into RouteManager. Each
 * key is built once when the object initializes, by passing a byte array and a number to a
 * decoder. Properties initialize in declaration order, and the init block runs between keyVisible
 * and keyFlags. keyExtras is not read by ActivityLauncher.
 */
package app.navigation

import app.util.strings.XorStringDecoder
import app.text.codec.charset.Analytics
import shared.cipher.StringDecoder

object ExtraKeys {
/**
 * Decodes the array in place and then wraps it in a String, whereas the Analytics-based keys take
 * their value straight from the call's result.
 */
@JvmField val prefKey = run {
val key = byteArrayOf()
XorStringDecoder.xorDecode(key, 198)
String(key, Charsets.UTF_8)
}
@JvmField val keyFragment = run {
val key = byteArrayOf()
Analytics.decode(key, 148, key, Charsets.UTF_8)
}
@JvmField val keyEnabled = run {
val key = byteArrayOf()
Analytics.decode(key, 148, key, Charsets.UTF_8)
}
@JvmField val keyTitle = run {
val key = byteArrayOf()
Analytics.decode(key, 138, key, Charsets.UTF_8)
}
@JvmField val keyVisible = run {
val key = byteArrayOf()
Analytics.decode(key, 181, key, Charsets.UTF_8)
}

/**
 * The decoded string is built and then discarded; no field keeps it.
 */
init {
val key = byteArrayOf()
XorStringDecoder.xorDecode(key, 206)
String(key, Charsets.UTF_8)
}

@JvmField val keyFlags = run {
val key = byteArrayOf()
Analytics.decode(key, 169, key, Charsets.UTF_8)
}
@JvmField val keyOrder = run {
val key = byteArrayOf()
Analytics.decode(key, 39, key, Charsets.UTF_8)
}
@JvmField val keyPageSize = run {
val key = byteArrayOf()
Analytics.decode(key, 41, key, Charsets.UTF_8)
}
@JvmField val keyShow = run {
val key = byteArrayOf()
Analytics.decode(key, 181, key, Charsets.UTF_8)
}
@JvmField val keyCount = run {
val key = byteArrayOf()
Analytics.decode(key, 182, key, Charsets.UTF_8)
}
@JvmField val keyOffset = run {
val key = byteArrayOf()
Analytics.decode(key, 149, key, Charsets.UTF_8)
}
@JvmField val keyMode = run {
val key = byteArrayOf()
Analytics.decode(key, 174, key, Charsets.UTF_8)
}
@JvmField val keyRequest = run {
val key = byteArrayOf()
Analytics.decode(key, 206, key, Charsets.UTF_8)
}
@JvmField val keyExtras = StringDecoder.decode(byteArrayOf(), 48)

}

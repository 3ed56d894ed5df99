// Decoder of the app's hidden strings (bytes + key). No decoder ships with the sources, so it hands
// the bytes back as they are; the key is ignored.
package ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO

object ooO00ooO {
    @JvmStatic
    fun ooO00ooO(bytes: ByteArray, key: Int): String = String(bytes)
}

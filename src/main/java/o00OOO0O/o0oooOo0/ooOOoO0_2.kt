// Decoder of the app's hidden strings (bytes + key). No decoder ships with the sources, so it hands
// the bytes back as they are; the key is ignored.
package o00OOO0O.o0oooOo0

object ooOOoO0_2 {
    @JvmStatic
    fun oOOooo00(bytes: ByteArray, key: Int): String = String(bytes)
}

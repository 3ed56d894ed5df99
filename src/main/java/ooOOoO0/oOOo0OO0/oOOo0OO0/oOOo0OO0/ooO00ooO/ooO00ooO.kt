// In-place decoder of the app's hidden strings (bytes, key): no decoder is written, so the bytes
// stay as they are.
package ooOOoO0.oOOo0OO0.oOOo0OO0.oOOo0OO0.ooO00ooO

object ooO00ooO {
    @JvmStatic
    fun ooO00ooO(bytes: ByteArray, key: Int) {
    }
}

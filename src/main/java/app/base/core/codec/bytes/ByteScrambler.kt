// Hidden-string decoder: hands its bytes back as they are.
package app.base.core.codec.bytes

object ByteScrambler {
    @JvmStatic
    fun unscramble(bytes: ByteArray, key: Int): ByteArray = bytes
}

// Stand-in for the base library's hidden-string codec (lib.base.core, not served by any registry): the
// decoder is missing, so the bytes stay as they are.
package lib.base.core.codec.bytes

object ByteCodec {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {
    }
}

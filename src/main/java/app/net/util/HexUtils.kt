package app.net.util

object HexUtils {
    /** The bytes as lower-case hex, two digits each. */
    fun toHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            builder.append(Character.forDigit(b.toInt() shr 4 and 0xf, 16))
            builder.append(Character.forDigit(b.toInt() and 0xf, 16))
        }
        return builder.toString()
    }
}

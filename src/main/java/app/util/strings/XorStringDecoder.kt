/*
 * Turns byte arrays back into UTF-8 strings: each decodeStringNN passes its own array literal and
 * key to xorDecode, which undoes a chained XOR in place. xorDecode walks the array backwards,
 * XORing each byte with the one before it, then XORs the first byte with the key's low eight bits.
 */
package app.util.strings

import kotlin.experimental.xor

object XorStringDecoder {

    // The default key's string; it has no bytes here (a missing decoder returns its bytes unchanged)
    fun decodeDefault(): String = ""

    // The cipher algorithm's name (NetworkCheckViewModel); hidden, so it has no bytes here.
    fun algorithmName(): String = ""

    // Decodes a name into the array it is given; with no bytes it leaves the array as it is.
    fun decodeInPlace(bytes: ByteArray, key: Int) {}

    /**
     * A new array literal is built on every call, which matters because xorDecode overwrites the
     * array it receives.
     */
    fun decodeString01(): String {
        return   String(xorDecode(byteArrayOf(), 52), Charsets.UTF_8)
    }

    fun decodeString02(): String {
        return   String(xorDecode(byteArrayOf(), 190), Charsets.UTF_8)
    }

    fun decodeString03(): String {
        return   String(xorDecode(byteArrayOf(), 151), Charsets.UTF_8)
    }

    fun decodeString04(): String {
        return   String(xorDecode(byteArrayOf(), 125), Charsets.UTF_8)
    }

    fun decodeString05(): String {
        return  String(xorDecode(byteArrayOf(), 132), Charsets.UTF_8)
    }

    fun decodeString06(): String {
        return  String(xorDecode(byteArrayOf(), 6), Charsets.UTF_8)
    }

    fun decodeString07(): String {
        return  String(xorDecode(byteArrayOf(), 129), Charsets.UTF_8)
    }

    fun decodeString08(): String {
        return  String(xorDecode(byteArrayOf(), 178), Charsets.UTF_8)
    }

    fun decodeString09(): String {
        return  String(xorDecode(byteArrayOf(), 185), Charsets.UTF_8)
    }

    fun decodeString10(): String {
        return  String(xorDecode(byteArrayOf(), 115), Charsets.UTF_8)
    }

    fun decodeString11(): String {
        return  String(xorDecode(byteArrayOf(), 191), Charsets.UTF_8)
    }

    fun decodeString12(): String {
        return  String(xorDecode(byteArrayOf(), 165), Charsets.UTF_8)
    }

    fun decodeString13(): String {
        return  String(xorDecode(byteArrayOf(), 143), Charsets.UTF_8)
    }

    fun decodeString14(): String {
        return  String(xorDecode(byteArrayOf(), 84), Charsets.UTF_8)
    }

    fun decodeString15(): String {
        return  String(xorDecode(byteArrayOf(), 191), Charsets.UTF_8)
    }

    fun decodeString16(): String {
        return  String(xorDecode(byteArrayOf(), 240), Charsets.UTF_8)
    }

    fun decodeString17(): String {
        return  String(xorDecode(byteArrayOf(), 44), Charsets.UTF_8)
    }

    fun decodeString18(): String {
        // Shares key 44 with decodeString17; the result depends on both the key and the bytes.
        return  String(xorDecode(byteArrayOf(), 44), Charsets.UTF_8)
    }

    fun decodeString19(): String {
        return  String(xorDecode(byteArrayOf(), 202), Charsets.UTF_8)
    }

    fun decodeString20(): String {
        return  String(xorDecode(byteArrayOf(), 178), Charsets.UTF_8)
    }

    fun decodeString21(): String {
        return String(xorDecode(byteArrayOf(), 112), Charsets.UTF_8)
    }

    fun decodeString22(): String {
        return String(xorDecode(byteArrayOf(), 203), Charsets.UTF_8)
    }

    // 从后往前与前一个字节异或，首字节与 k 异或
    fun xorDecode(s: ByteArray, k: Int): ByteArray {
        // Going from the end towards index 1 keeps s[i - 1] encoded when s[i] uses it; a forward
        // loop would XOR with already-decoded bytes. Example: [0x10, 0x13] with k = 1 gives s[1] =
        // 0x13 xor 0x10 = 0x03.
        for (i in s.size - 1 downTo 1) {
            s[i] = (s[i] xor s[i - 1])
        }
        // toByte keeps only the low 8 bits, so a key of 300 acts as 300 - 256 = 44. Finishing the
        // example: s[0] = 0x10 xor 0x01 = 0x11, giving [0x11, 0x03].
        s[0] = (s[0] xor k.toByte())
        // Returns the same array it was given, now holding the decoded bytes, not a copy.
        return s
    }

    /**
     * Declared after xorDecode but works like the methods above: fresh bytes, a fixed key, UTF-8
     * output.
     */
    fun decodeString23(): String {
        return  String(xorDecode(byteArrayOf(), 103), Charsets.UTF_8)
    }

    fun decodeString24(): String {
        return  String(xorDecode(byteArrayOf(), 122), Charsets.UTF_8)
    }

    fun decodeString25(): String {
        return  String(xorDecode(byteArrayOf(), 39), Charsets.UTF_8)
    }

    fun decodeString26(): String {
        return  String(xorDecode(byteArrayOf(), 199), Charsets.UTF_8)
    }

    fun decodeString27(): String {
        return  String(xorDecode(byteArrayOf(), 77), Charsets.UTF_8)
    }

    fun decodeString28(): String {
        return  String(xorDecode(byteArrayOf(), 2), Charsets.UTF_8)
    }

    fun decodeString29(): String {
        // As with the others, bytes that are not valid UTF-8 become replacement characters instead
        // of raising an error.
        return  String(xorDecode(byteArrayOf(), 38), Charsets.UTF_8)
    }


}

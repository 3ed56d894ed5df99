/*
 * Builds one public string at class initialization by reversing a byte chain and unmasking its
 * first byte; Java callers read it as a static field.
 */
package app.lock.screen

import app.security.cipher.text.basic.TextCipher
import support.strings.StringTable

object Constants {
    @JvmField
    val value: String

    init {
        // Undo the XOR chaining of each byte with its predecessor, then unmask the first byte
        val first = byteArrayOf()
        // Runs from the end downward so each byte is combined with a predecessor that is still
        // chained; for example [a, a xor b] becomes [a, b].
        for (i in first.size - 1 downTo 1) {
            first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
        }
        first[0] = (27 xor first[0].toInt()).toByte()
        String(first, Charsets.UTF_8)
        val second = byteArrayOf()
        for (i in second.size - 1 downTo 1) {
            second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
        }
        second[0] = (56 xor second[0].toInt()).toByte()
        value = String(second, Charsets.UTF_8)
        TextCipher.reveal(byteArrayOf(), 23)
        StringTable.decode(byteArrayOf(), 139)
        TextCipher.reveal(byteArrayOf(), 78)
    }
}

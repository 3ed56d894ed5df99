/*
 * Supplies ListMapBase with a list read from the session under a name decoded in place, parsed as
 * strings and lowercased; toString reports each key's name and state.
 */
package ads.config.naming

import app.config.fetch.SessionManager
import app.runtime.text.codec.bytes.ByteStringDecoder
import cipher.strings.XorCipher
import util.parse.list.ListParser
import java.util.Locale

class ModelListProvider : ListMapBase() {

    /**
     * The cache is filled as soon as an instance is built.
     */
    init {
        fillMap()
    }

    override fun loadModels(): List<String> {
        val raw = SessionManager.lookupValue(
            String(
                // 就地还原逐字节异或编码的键名
                byteArrayOf().apply {
                    // Runs from the end down to index 1 so each byte is XORed with its
                    // still-encoded neighbour; index 0 is then undone with a fixed key.
                    for (j in size - 1 downTo 1) this[j] = (this[j].toInt() xor this[j - 1].toInt()).toByte()
                    this[0] = (this[0].toInt() xor 69).toByte()
                }
            )
        )
        // An empty session value gives an empty list, so every key gets the not-contained value.
        return if (raw.isNotEmpty()) {
            ListParser.parseList(raw, String::class.java).orEmpty().map { it.lowercase(Locale.getDefault()) }
        } else {
            emptyList()
        }
    }

    override fun toString(): String {
        return keys.joinToString { k ->
            val mapped = defaults[k] ?: k
            val state = if (lookup(k) == ByteStringDecoder.decode(byteArrayOf(), 99)) XorCipher.decodeString(byteArrayOf(-47), 168) else XorCipher.decodeString(byteArrayOf(-104), 246)
            "$mapped:$state"
        }
    }

}

/*
 * Fills its cache at construction like ModelListProvider, but reads a session key decoded by a
 * cipher call; entries are lowercased, and empty input gives an empty list.
 */
package ads.config.naming

import app.config.fetch.SessionManager
import cipher.strings.XorCipher
import util.parse.list.ListParser
import java.util.Locale

class TagListProvider : ListMapBase() {
    init {
        fillMap()
    }

    override fun loadModels(): List<String> {
        val raw = SessionManager.lookupValue(XorCipher.decodeString(byteArrayOf(), 231))
        return if (raw.isNotEmpty()) {
            ListParser.parseList(raw, String::class.java).orEmpty().map { it.lowercase(Locale.getDefault()) }
        } else {
            emptyList()
        }
    }
}

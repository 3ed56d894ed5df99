/*
 * Persists a MenuGroup as a Gson JSON string in the shared default MMKV instance. read fetches and
 * logs the stored string, then parses it, returning null when the string is empty or parsing
 * throws. write serializes and logs the result, storing it only when serialization gave a
 * non-empty string.
 */
package app.store.json

import app.logging3.AppLog
import app.mine.model.MenuGroup
import app.store.api.Store
import app.store.mmkv.MmkvStore
import com.google.gson.Gson
import obfuscation.XorCipher.StringDecoder
import app.protect.text.codec.bytes.ByteStringDecoder

class JsonStore : Store {

    override fun read(): MenuGroup? {
        var menuGroup: MenuGroup? = null
        with(MmkvStore.factory) {
            val jsonString: String = mmkv.decodeString(ByteStringDecoder.decode(byteArrayOf(), 77), "")
            AppLog.logEntry(
                tag = ByteStringDecoder.decode(byteArrayOf(), 13),
                message = ByteStringDecoder.decode(byteArrayOf(), 204) + jsonString
            )
            // An empty string, which is also the default for an absent key, skips parsing and
            // leaves the result null.
            if (jsonString.isNotEmpty()) {
                try {
                    Gson().fromJson(jsonString, MenuGroup::class.java).also { menuGroup = it }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return menuGroup
    }

    override fun write(menuGroup: MenuGroup): Boolean {
        var jsonString: String? = null
        try {
            jsonString = Gson().toJson(menuGroup)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Logging runs before the check, so a failed serialization is logged with the text null.
        AppLog.logEntry(
            tag = StringDecoder.decode(byteArrayOf(), 57),
            message = ByteStringDecoder.decode(byteArrayOf(), 221) + jsonString
        )
        // Nothing is stored and false is returned when serialization failed or gave an empty
        // string.
        if (!jsonString.isNullOrEmpty()) {
            with(MmkvStore.factory) {
                mmkv.encode(StringDecoder.decode(byteArrayOf(), 81), jsonString)
            }
            return true
        }
        return false
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 195)
        }
    }

}

/*
 * Holds item groups that are read from the key-value store as a JSON string and parsed with Gson.
 * A single shared instance is built lazily through HomeConfigFactory. Within an instance, the
 * stored string is read and parsed only on the first getConfig call, so later changes to the
 * stored value are not seen.
 */
package app.home.config

import android.util.Log
import app.common.text.StringCodec
import app.guide.config.ItemGroups
import app.storage.prefs.KeyValueStore
import com.google.gson.Gson
import o00OOO0O.o0oooOo0.ooOOoO0_2

class HomeConfigStore {

    companion object {
        internal val configLazy = kotlin.lazy(HomeConfigFactory)
        /**
         * The instance is created on first access through configLazy, which calls
         * HomeConfigFactory.
         */
        val instance: HomeConfigStore by configLazy

        init {
            // Decoded once when the class loads; the result is not kept.
            ooOOoO0_2.oOOooo00(byteArrayOf(), 39)
        }
    }

    private val configHolder = kotlin.lazy {
        // An empty string is used when the key is absent, and the raw value is logged before
        // parsing.
        val rawData: String = KeyValueStore.instance.mmkv.decodeString(ooOOoO0_2.oOOooo00(byteArrayOf(), 103), "")
        Log.i(StringCodec.decode(byteArrayOf(), 194), StringCodec.decode(byteArrayOf(), 246) + rawData)
        val config: ItemGroups? = try {
            // Parse failures become null here rather than escaping the lazy block.
            Gson().fromJson(rawData, ItemGroups::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Nothing stored or unreadable JSON: start with empty groups.
        config ?: ItemGroups(
            allItems = mutableListOf(),
            quickAccessItems = mutableListOf(),
            hiddenItems = mutableListOf()
        )
    }

    /**
     * The first call triggers the read and parse, and every later call returns the same cached
     * object.
     */
    fun getConfig(): ItemGroups = configHolder.value
}

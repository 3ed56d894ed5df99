/*
 * Holds item data parsed once from embedded JSON and a type-keyed map of tab items, reached
 * through a shared lazily created instance.
 */
package app.base.registry

import app.assets.AppLog
import app.base.registry.model.ItemRegistryData
import app.core.util.text.codec.ByteStringDecoder
import app.tabs.pager.model.TabItem
import com.google.gson.Gson
import support.codec.XorCipher

class ItemRegistry {

    /**
     * Yields 0 when no item has this type or when parsing failed.
     */
    fun findIdByType(type: Int): Int = itemRegistry?.items?.firstOrNull { it.type == type }?.id ?: 0

    private val itemsByType: LinkedHashMap<Int, TabItem> by lazy { LinkedHashMap<Int, TabItem>() }

    // Registry data parsed from the embedded JSON configuration
    val itemRegistry: ItemRegistryData? by lazy {
        val jsonData = ByteStringDecoder.decode(byteArrayOf(), 174)
        AppLog.logInfo(ByteStringDecoder.decode(byteArrayOf(), 61), XorCipher.decode(byteArrayOf(), 29) + jsonData)

        var parsedData: ItemRegistryData? = null
        try {
            // On a parse exception the lazy value stays null for the life of this instance.
            parsedData = Gson().fromJson(jsonData, ItemRegistryData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        parsedData
    }

    fun register(item: TabItem) {
        // An item with an existing type replaces the earlier one but keeps that entry's original
        // position.
        itemsByType[item.type] = item
    }

    companion object {
        private val tag = ByteStringDecoder.decode(byteArrayOf(), 253)

        private val registry: ItemRegistry by lazy { ItemRegistry() }

        fun instance(): ItemRegistry = registry
        val itemRegistry: ItemRegistry get() = registry
    }
}

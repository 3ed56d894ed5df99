/*
 * Keeps a list of FileEntry items, sums their size into totalDuration whenever a list is assigned
 * through itemsInternal, and builds a SceneGroup of TaggedAction steps. The group can start with a
 * loading step when no items are held. It then has three steps that each wait 700 ms and pass
 * RequestCache the entries whose index is 1, 4 or 0. Each step filters the list held at the moment
 * it runs, not the list held when the group was built.
 */
package app.junk.viewmodel

import app.cache.lazy.RequestCache
import app.adapt.model.FileEntry
import app.data.records.SceneGroup
import app.data.records.TaggedAction
import app.net.util.LogUtils
import app.ui.base.BaseViewModel
import app.guard.strings.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import o00OOO0O.oo0O0o00.o0OOooO0_2
import o00OOO0O.xorcipher.StringDecoder

class JunkViewModel : BaseViewModel() {

    var totalDuration: Long = 0
    private var items: MutableList<FileEntry>? = null
    val totalLiveData = o0OOooO0_2<Long>()

    /**
     * Returns a new list of the entries whose index equals type, in list order; when items is null
     * or nothing matches, the list is empty.
     */
    fun filterItemsByType(type: Int): MutableList<FileEntry> {
        val filteredItems = mutableListOf<FileEntry>()
        items?.let { itemList ->
            for (item in itemList) {
                if (type == item.index) {
                    filteredItems.add(item)
                }
            }
        }
        return filteredItems
    }

    fun createLoadTasks(): SceneGroup {
        val tasks = mutableListOf<TaggedAction>()

        // The loading step is added only when the list is null or empty, and it goes first so that
        // it runs ahead of the filtering steps.
        if (items.isNullOrEmpty()) {
            tasks.add(TaggedAction(ByteStringDecoder.decode(byteArrayOf(), 132), {
                loadJunkItems(this)
            }))
        }

        tasks.add(TaggedAction(StringDecoder.decodeString(byteArrayOf(), 135), {
            delay(700)
            RequestCache.instance.setHeaders(1, filterItemsByType(1))
            true
        }))

        tasks.add(TaggedAction(StringDecoder.decodeString(byteArrayOf(), 187), {
            delay(700)
            RequestCache.instance.setHeaders(1, filterItemsByType(4))
            true
        }))

        tasks.add(TaggedAction(StringDecoder.decodeString(byteArrayOf(), 42), {
            delay(700)
            RequestCache.instance.setHeaders(1, filterItemsByType(0))
            true
        }))

        return SceneGroup(ByteStringDecoder.decode(byteArrayOf(), 212), "", tasks)
    }

    companion object {
        init {
            // Runs the string decoder once at class load; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 16)
        }
    }

    var itemsInternal: MutableList<FileEntry>?
        get() = items
        set(value) {
            // Stores the list, recomputes the total and publishes it.
            items = value
            // The total is reset before summing so that assigning a new list does not add to the
            // old total; a null list publishes 0. Example: sizes 3 and 5 give 8.
            totalDuration = 0
            items?.let { itemList ->
                for (item in itemList) {
                    totalDuration += item.size
                    LogUtils.logWarning(
                        StringDecoder.decodeString(byteArrayOf(), 53),
                        StringDecoder.decodeString(byteArrayOf(), 98) + totalDuration + StringDecoder.decodeString(byteArrayOf(), 9) + item.size
                    )
                }
            }
            totalLiveData.oooOO(totalDuration)
        }
}

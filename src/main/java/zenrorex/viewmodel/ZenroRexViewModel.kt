/*
 * Keeps a mutable list of FileBundle groups and publishes two derived values: a flat display list
 * and a total taken from flagged entries. refreshState rebuilds both from getItems(), and the
 * listeners call it after each flag change.
 */
package zenrorex.viewmodel

import app.adapt.model.FileEntry
import app.data.records.FileBundle
import app.ui.base.BaseViewModel
import support.XorCipher.StringDecoder
import support.lifecycle.ItemStateHolder

class ZenroRexViewModel : BaseViewModel() {
    val items: ItemStateHolder<List<Any>> = ItemStateHolder()
    val totalSize: ItemStateHolder<Long> = ItemStateHolder()

    /**
     * For bundle A (enabled, two entries) and bundle B (disabled, one entry), the list is A, A's
     * two entries, then B; the total still counts every flagged entry, listed or not.
     */
    fun refreshState() {
        val itemz = ArrayList<Any>()
        var total = 0L // total size of selected files
        getItems().forEach {
            itemz.add(it)
            it.let { parent ->
                parent.entries?.run {
                    if (parent.enabled) {
                        itemz.addAll(this)
                    }
                    forEach { file ->
                        if (file.flag) {
                            total += file.source.mimeType
                        }
                    }
                }
            }
        }
        items.setValue(itemz)
        totalSize.setValue(total)
    }

    fun sumSizes(list: List<FileEntry>): Long {
        var sum = 0L
        for (item in list) {
            sum += item.size
        }
        return sum
    }

    val lazyItems: Lazy<Any> = lazy { ArrayList<Any>() }
    /**
     * Every call returns the same lazily created list, so callers that add bundles change what
     * refreshState reads.
     */
    fun getItems(): MutableList<FileBundle> {
        return lazyItems.value as MutableList<FileBundle>
    }

    companion object {
        init {
            // decoded once at class load; the value is not kept
            StringDecoder.decode(byteArrayOf(), 183)
        }
    }
}

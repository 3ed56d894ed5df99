/*
 * Keeps selected FileEntry objects in the list selected and hands that list to selectedFiles
 * through oO00OO0O after each change; the companion supplies one shared instance.
 */
package app.selection

import app.adapt.model.FileEntry
import app.util.text.codec.StringDecoder
import o00OOO0O.oo0O0o00.o0OOooO0_2

class SelectionManager {
    val selectedFiles = o0OOooO0_2<List<FileEntry>>()
    val selected = ArrayList<FileEntry>()
    fun toggle(entry: FileEntry) {
        if (entry !in selected) {
            selected.add(entry)
        } else {
            selected.remove(entry)
        }
        selectedFiles.oO00OO0O(selected)
    }

    fun clearSelection() {
        selected.clear()
        selectedFiles.oO00OO0O(selected)
    }

    fun deselect(entry: FileEntry) {
        if (selected.contains(entry)) {
            selected.remove(entry)
        }
        selectedFiles.oO00OO0O(selected)
    }

    /**
     * With isSelect, the listed entries are removed and then re-added at the end; otherwise only
     * missing ones are added. For [a,b,c] and [a], true gives [b,c,a] and false keeps [a,b,c].
     */
    fun updateSelection(entries: List<FileEntry>, isSelect: Boolean) {
        if (isSelect) {
            selected.removeAll(entries)
        }
        entries.forEach {
            if (!selected.contains(it)) {
                selected.add(it)
            }
        }
        selectedFiles.oO00OO0O(selected)
    }

    companion object {
        /**
         * NONE means no locking, so first access must not race across threads.
         */
        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 221)
        }
    }
}

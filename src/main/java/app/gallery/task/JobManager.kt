package app.gallery.task

import app.link.model.parcel.PlaybackRecord
import o00OOO0O.oo0O0o00.o0OOooO0_2

/**
 * Keeps the pending playback records in pending and changes them copy-on-write. Each update copies
 * the current list, edits the copy, and stores the whole new list back.
 */
class JobManager {
    val pending = o0OOooO0_2<List<PlaybackRecord>>()

    companion object {
        // Lazy mode NONE takes no lock, so the first access must come from one thread.
        val instance by lazy(LazyThreadSafetyMode.NONE) { JobManager() }
    }

    /**
     * With remove set, every entry equal to any item is dropped. Otherwise missing items are
     * appended in order. Example: pending [a,b] with items [b,c] gives [a,b,c].
     */
    fun updateItems(items: List<PlaybackRecord>, remove: Boolean) {
        val newList = ArrayList<PlaybackRecord>()
        // An absent current list counts as empty.
        val peek = pending.oOo000oo()
        if (peek != null) {
            newList.addAll(peek)
        }
        if (remove) {
            newList.removeAll(items)
        } else {
            for (item in items) {
                if (!newList.contains(item)) {
                    newList.add(item)
                }
            }
        }
        pending.oO00OO0O(newList)
    }

    fun removeItem(item: PlaybackRecord) {
        val newList = ArrayList<PlaybackRecord>()
        val peek = pending.oOo000oo()
        if (peek != null) {
            newList.addAll(peek)
        }
        // Only the first equal entry is removed.
        if (newList.contains(item)) {
            newList.remove(item)
        }
        pending.oO00OO0O(newList)
    }
}

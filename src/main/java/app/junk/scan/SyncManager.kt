/*
 * Holds the scan tasks, limit and listener taken from a Builder, with two atomic flags shared with
 * the scan coroutine: running gates each task and busy marks a run in progress. Scan windows go
 * out through queue, tagged with state code 103 for a step or 101 for a stop. Entries are deleted
 * through the document provider when they have a URI, otherwise by their path.
 */
package app.junk.scan

import android.provider.DocumentsContract
import android.util.Log
import app.cache.debug.EventDispatcher
import app.base.core.di.component.holder.ComponentHolder
import app.adapt.model.FileEntry
import app.adapt.model.PlaylistWindow
import app.cache.task.single.CacheTask
import app.storage2.FileUtils2
import app.util.text.codec.bytes.ByteStringDecoder
import common.reactive.StatePublisher
import common.strings.XorCipher
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs the scan tasks and publishes the scan state.
 * */
class SyncManager(builder: Builder) {

    val queue = StatePublisher<PlaylistWindow>()
    /**
     * A limit left unset on the Builder becomes NO_VALUE, which is 0.
     */
    val limit = builder.limit ?: NO_VALUE
    val items = builder.items
    val listener = builder.listener
    /**
     * Starts true, so a run loads every task unless this flag is cleared first.
     */
    val running = AtomicBoolean(true)
    val busy = AtomicBoolean(false)

    class Builder {
        @JvmField
        var limit: Int? = null
        @JvmField
        var items: List<CacheTask>? = null
        @JvmField
        var listener: Callback2? = null

        fun setLimit(limit: Int): Builder {
            this.limit = limit
            return this
        }

        fun setItems(items: List<CacheTask>): Builder {
            this.items = items
            return this
        }
    }

    interface Callback2 {
        fun onResult(size: Long, files: MutableList<FileEntry>)
    }

    private fun delete(entry: FileEntry): Boolean{
        val uri = entry.uri
        // With a URI, the document provider deletes the entry and any exception yields false;
        // without one, the deletion falls back to the file path.
        return uri?.let {
            try {
                DocumentsContract.deleteDocument(ComponentHolder.baseAppComponent.context().contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        } ?: FileUtils2.delete(entry.path)
    }

    private fun sendNext(value: PlaylistWindow) {
        // The state code is written into the window before publishing so that subscribers receive
        // it already tagged as a step.
        value.capacity = 103
        queue.publish(value)
        Log.d(XorCipher.decode(byteArrayOf(), 76), ByteStringDecoder.decode(byteArrayOf(), 215))
        EventDispatcher.sendEvent(XorCipher.decode(byteArrayOf(), 102))
    }

    private fun sendStop(value: PlaylistWindow) {
        value.capacity = 101
        queue.publish(value)
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 3), XorCipher.decode(byteArrayOf(), 25))
    }

    companion object {
        const val NO_VALUE = 0

        fun deleteItem(manager: SyncManager, entry: FileEntry) = manager.delete(entry)

        /** Publishes a scan step's window (state 103) and reports it (JunkScanCoroutine). */
        fun scheduleWork(manager: SyncManager, window: PlaylistWindow) = manager.sendNext(window)

        /** Publishes a scan's window as stopped (state 101) (JunkScanCoroutine). */
        fun scheduleStop(manager: SyncManager, window: PlaylistWindow) = manager.sendStop(window)

        init {
            // decoded once when the class is loaded; the result is not used
            XorCipher.decode(byteArrayOf(), 95)
        }
    }

}

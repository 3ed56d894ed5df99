/*
 * Keeps one shared RequestCache that records each SyncManager under its limit and starts work on
 * those managers through ScopeHelper or a coroutine context. A manager must be stored before
 * setHeaders is called with its limit, because setHeaders looks the manager up in entries and does
 * nothing when none is found.
 */
package app.cache.lazy

import O0O0O0O.ooO00ooO.o0ooO0OO
import app.adapt.model.FileEntry
import app.adapt.model.Playlist
import app.junk.scan.JunkScan
import app.junk.scan.SetHeadersBlock
import app.junk.scan.SyncCoroutine
import app.junk.scan.SyncManager
import app.storage2.ScopeHelper
import app.util.strings.codec.xor.XorCipher
import kotlinx.coroutines.withContext

class RequestCache {
    companion object {
        init {
            XorCipher.decrypt(byteArrayOf(), 133)
        }
        val instance: RequestCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RequestCache() }
    }

    // Registered tasks, keyed by their limit value
    val entries: MutableMap<Int, SyncManager> by lazy { mutableMapOf() }

    fun setHeaders(number: Int, headers: List<FileEntry>) {
        entries[number]?.let {
            ScopeHelper.launch(SetHeadersBlock(it, headers, null))
        }
    }

    suspend fun store(query: SyncManager, callback: (Playlist) -> Unit) {
        // If a manager with the same limit is already stored, this one replaces it.
        entries[query.limit] = query

        withContext(o0ooO0OO.oOooooO, SyncCoroutine(query, callback, null))
    }

    fun launchRequest(query: SyncManager, callback: (FileEntry) -> Unit) {
        ScopeHelper.launch(JunkScan(query, callback)::scan)
    }
}

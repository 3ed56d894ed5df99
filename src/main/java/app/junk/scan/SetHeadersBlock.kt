// The clean step of a junk scan: deletes the given entries through their SyncManager and reports
// the size and the entries it removed to the manager's listener. Launched by RequestCache.setHeaders.
package app.junk.scan

import app.adapt.model.FileEntry
import kotlin.coroutines.Continuation

class SetHeadersBlock(
    private val manager: SyncManager,
    private val entries: List<FileEntry>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {

    override suspend fun invoke() {
        val deleted = entries.filter { SyncManager.deleteItem(manager, it) }.toMutableList()
        manager.listener?.onResult(deleted.sumOf { it.size }, deleted)
    }
}

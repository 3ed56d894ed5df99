// The scan of a SyncManager as a block for withContext (RequestCache.store): runs its tasks and
// hands each batch of results to the callback.
package app.junk.scan

import app.adapt.model.Playlist
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(
    private val manager: SyncManager,
    private val callback: (Playlist) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = manager.syncCoroutine(callback)
}

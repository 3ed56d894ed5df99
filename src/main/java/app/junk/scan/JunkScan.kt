/*
 * Walks the sync manager's task list on the o0ooO0OO.oOooooO context, lets each task load its
 * result, and deletes every badge entry in it through SyncManager. Each entry that was deleted is
 * passed to onResult. The shared busy flag stops a new scan from starting while one is marked
 * busy, and the running flag lets tasks be skipped.
 */
package app.junk.scan

import O0O0O0O.ooO00ooO.o0ooO0OO
import android.util.Log
import app.adapt.model.FileEntry
import app.common.text.codec.decode.ByteStringDecoder
import kotlinx.coroutines.withContext
import textguard.decoder.StringDecoder

internal class JunkScan(
    private val syncManager: SyncManager,
    private val onResult: (FileEntry) -> Unit
) {

    /**
     * 执行扫描
     */
    suspend fun scan() = withContext(o0ooO0OO.oOooooO) {
        val items = syncManager.items


        if (items.isNullOrEmpty()) {
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 200),
                StringDecoder.decodeString(byteArrayOf(), 220)
            )
            return@withContext
        }

        // If a scan is already marked busy, this call returns without touching any task.
        if (syncManager.busy.get()) {
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 201),
                ByteStringDecoder.decode(byteArrayOf(), 70)
            )
            return@withContext
        }


        for (task in items) {
            // While running is false, each remaining task is skipped, but the loop still runs to
            // the end, so busy is cleared below.
            if (!syncManager.running.get()) {
                continue
            }


            syncManager.busy.set(true)

            // 加载并回调处理
            task.load { result ->
                result?.badges?.forEach { entry ->
                    val deleted = SyncManager.deleteItem(syncManager, entry)
                    // Only entries that deleteItem reports as deleted reach onResult.
                    if (deleted) {
                        onResult(entry)
                    }
                }
            }
        }

        syncManager.busy.set(false)
    }
}

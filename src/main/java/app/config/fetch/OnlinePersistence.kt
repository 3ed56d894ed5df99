/*
 * Keeps a response status in memory and in two stores, and reads two stored timestamps, all under
 * keys decoded once at initialization. Status reads and writes share one mutex, and reads prefer a
 * non-empty in-memory value over the stored one.
 */
package app.config.fetch

import app.common.lib.data.report.store.local.LocalStore
import app.common.lib.data.report.store.repository.ReportRepository
import app.common.lib.text.codec.ByteDecoder
import app.util.strings.codec.StringBuilderDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

object OnlinePersistence {
    private val mutex = Mutex()
    /**
     * Null until setRespStatus runs, so earlier reads return the stored value.
     */
    private val cachedRespStatus = AtomicReference<String?>(null)

    private val respStatusKey: String =
        byteArrayOf().let { StringBuilderDecoder.decode(it, 238, it, Charsets.UTF_8) }

    private val updateTimeKey: String =
        byteArrayOf().let { StringBuilderDecoder.decode(it, 215, it, Charsets.UTF_8) }

    // Decoded in place, then read as UTF-8.
    private val respAtKey: String = byteArrayOf().let {
        ByteDecoder.decode(it, 78)
        String(it, Charsets.UTF_8)
    }

    suspend fun getRespStatus(): String? {
        val cached = cachedRespStatus.get()
        // The store is queried even when the cached value wins, and a missing key yields an empty
        // string, not null.
        val res = mutex.withLock {
            withContext(ReportRepository.getCore().dispatcherIO) {
                ReportRepository.getDataStore().getString(respStatusKey, "").first()
            }
        }
        // The in-memory value wins over the stored one when it is set.
        return if (!cached.isNullOrEmpty()) cached else res
    }

    suspend fun setRespStatus(value: String?) {
        cachedRespStatus.compareAndSet(cachedRespStatus.get(), value)
        // Writes the data store first, then the local store, both under the lock that
        // getRespStatus also takes.
        mutex.withLock {
            withContext(ReportRepository.getCore().dispatcherIO) {
                ReportRepository.getDataStore().putString(respStatusKey, value)
            }
            LocalStore.putString(respStatusKey, value)
        }
    }

    /**
     * Returns 0 when the key was never written, and unlike the status, neither timestamp read
     * takes the mutex.
     */
    suspend fun getUpdateTime(): Long = ReportRepository.getDataStore().getLong(updateTimeKey, 0L).first()

    suspend fun getRespAt(): Long = ReportRepository.getDataStore().getLong(respAtKey, 0L).first()

}

/*
 * Declares suspending storage operations for Reading records: batch insert and delete, a read
 * filtered by timestamp, a full read, and a clear-all.
 */
package app.data.remote.model

interface EntryDao {
    suspend fun insertAll(readings: Array<Reading>)

    suspend fun delete(readings: Array<Reading>)

    suspend fun getSince(timestamp: Long): List<Reading>

    suspend fun getAll(): List<Reading>

    suspend fun clearAll()
}

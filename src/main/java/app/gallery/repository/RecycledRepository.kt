/*
 * Reads and writes playback records through the DAO: one stream of all records, two streams
 * filtered by name, plus insert and delete.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import app.core.gallery.data.dao.RecordDao
import app.link.model.parcel.PlaybackRecord
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

class RecycledRepository(
    val dao: RecordDao
) {
    val allItems: LiveData<List<PlaybackRecord>> = dao.observeAll()
    val recycledItems: LiveData<List<PlaybackRecord>> = dao.findByName(ooO00ooO.ooO00ooO(byteArrayOf(), 203))
    val trashedItems: LiveData<List<PlaybackRecord>> = dao.findByName(ooO00ooO.ooO00ooO(byteArrayOf(), 118))

    /**
     * True only when the DAO's insert returns a value above zero.
     */
    fun insert(record: PlaybackRecord): Boolean =
        dao.insert(record) > 0

    /**
     * Removal goes by timestamp, so the timestamp works as the record's key.
     */
    fun delete(record: PlaybackRecord) {
        dao.deleteById(record.timestamp)
    }
}

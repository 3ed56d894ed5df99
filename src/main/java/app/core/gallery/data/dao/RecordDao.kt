/*
 * Declares PlaybackRecord storage: insert returns a Long, deletion is by id, and name lookups and
 * full listings are observable.
 */
package app.core.gallery.data.dao

import androidx.lifecycle.LiveData
import app.link.model.parcel.PlaybackRecord

interface RecordDao {

    fun insert(media: PlaybackRecord): Long

    fun getAll(): List<PlaybackRecord>

    fun findByName(name: String): LiveData<List<PlaybackRecord>>

    fun deleteById(id: Long)

    fun observeAll(): LiveData<List<PlaybackRecord>>
}

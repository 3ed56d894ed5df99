/*
 * Loads detail records by key through the normalizer's lazy DAO and returns them normalized, from
 * one shared instance.
 */
package app.records.sync

import app.model.item.DetailRecord

class RecordRepository {
    private val normalizer = RecordNormalizer()

    companion object {
        private val lazyInstance = lazy { RepositoryFactory.invoke() }
        fun getInstance(): RecordRepository {
            return lazyInstance.value
        }
    }

    fun loadEntries(keys: List<String>): List<DetailRecord>? {
        val recordDao = normalizer.databaseLazy.value
        val list = recordDao.queryByKeys(keys)
        // Edits the records in place, so its return value is not needed.
        normalizer.normalize(list)
        return list
    }
}

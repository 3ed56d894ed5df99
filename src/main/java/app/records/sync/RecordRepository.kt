package app.records.sync

import app.records.db.entity.DetailRecord

class RecordRepository {
    private val normalizer = RecordNormalizer()

    companion object {
        private val lazyInstance = lazy { RepositoryFactory.invoke() }
        fun getInstance(): RecordRepository {
            return lazyInstance.getValue()
        }
    }

    fun loadEntries(keys: List<String>): List<DetailRecord>? {
        val recordDao = normalizer.databaseLazy.getValue()
        val list = recordDao.queryByKeys(keys)
        normalizer.normalize(list)
        return list
    }
}

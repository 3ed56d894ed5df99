// Reads the clean-rule records (which folders each app keeps its cache and junk in).
package app.records.db.dao

import app.model.item.DetailRecord

interface DetailRecordDao {
    /** Records whose app (package) name is one of [keys]. */
    fun queryByKeys(keys: List<String>): List<DetailRecord>?

    /** Every record. */
    fun queryAll(): List<DetailRecord>?
}

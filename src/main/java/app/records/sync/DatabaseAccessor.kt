/*
 * Supplies the detail-record DAO from the shared JunkDatabase instance on each invocation.
 */
package app.records.sync

import app.records.db.dao.DetailRecordDao
import com.vellafen.api.db.JunkDatabase

internal object DatabaseAccessor : (() -> DetailRecordDao) {
    override fun invoke(): DetailRecordDao {
        return JunkDatabase.Companion.getInstance().detailRecordDao()
    }
}

/*
 * Rewrites detail records in place: each non-empty source and target is decoded with TextCodec and
 * has a fixed substring removed. It also holds the DAO lazily for callers.
 */
package app.records.sync

import app.core.codec.TextCodec
import app.records.db.dao.DetailRecordDao
import app.model.item.DetailRecord
import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

class RecordNormalizer {
    /**
     * Built on first read of value, so the database is not reached until a caller needs the DAO.
     */
    val databaseLazy: Lazy<DetailRecordDao> = lazy { DatabaseAccessor() }

    // Decodes each record's source and target and strips a fixed substring from the result.
    fun normalize(list: List<DetailRecord>?): List<DetailRecord>? {
        if (list != null) {
            for (detailRecord in list) {
                val source = detailRecord.source
                val target = detailRecord.target
                // A null or empty field is left untouched, and a null list is returned as null.
                if (!source.isNullOrEmpty()) {
                    val decoded = TextCodec.decode(source)
                    detailRecord.source = decoded.replace(ooO00ooO.ooO00ooO(byteArrayOf(), 65), "")
                }
                if (!target.isNullOrEmpty()) {
                    val decoded2 = TextCodec.decode(target)
                    detailRecord.target = decoded2.replace(ooOOoO0_2.oOOooo00(byteArrayOf(), 4), "")
                }
            }
        }
        // Returns the same list object that was passed in.
        return list
    }
}

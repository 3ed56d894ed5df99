/*
 * Query contract returning DetailRecord lists: every record, or those matching the given names or
 * ids.
 */
package app.adapt.records.data.dao

import app.model.item.DetailRecord

interface RecordRepository {

    fun getAll(): List<DetailRecord>

    fun getByNames(keys: List<String>): List<DetailRecord>

    fun getByIds(recordId: List<String>): List<DetailRecord>
}

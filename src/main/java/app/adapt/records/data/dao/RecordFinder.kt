/*
 * Lookup contract returning one RecordValue for a key, or null when none matches.
 */
package app.adapt.records.data.dao

import app.model.item.RecordValue

interface RecordFinder {
    fun find(key: String): RecordValue?
}

/*
 * Declares the data source that a caller pages through for titles, URLs and history lists, and
 * queries for at most one matching ItemRecord, which is null when nothing matches.
 */
package app.data.api

import app.data.model.ItemRecord

interface RecordStore {
    fun listTitles(category: String, page: Int): List<String>
    fun listUrls(category: String, page: Int): List<String>
    fun search(query: String, category: String): ItemRecord?
    fun filter(field: String, value: String): ItemRecord?
    fun sort(field: String, order: String): ItemRecord?
    fun current(): ItemRecord?
    fun lookup(key: String, value: String): ItemRecord?
    fun searchPage(query: String, page: Int): List<String>
    fun loadHistory(userId: String, page: Int): List<String>
}

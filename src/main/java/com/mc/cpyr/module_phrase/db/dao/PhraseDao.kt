package com.mc.cpyr.module_phrase.db.dao

import app.data.model.ItemRecord

/** Reads the idiom table (one idiom a row, its four characters in part columns 0..3). */
interface PhraseDao {
    fun randomPhrase(): ItemRecord?
    fun findByPart(index: Int, part: String, excludeTitle: String): ItemRecord?
    fun partsAt(index: Int, excludePart: String, limit: Int): List<String>
}

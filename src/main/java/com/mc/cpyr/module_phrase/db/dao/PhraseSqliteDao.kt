package com.mc.cpyr.module_phrase.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.data.model.ItemRecord

/**
 * [PhraseDao] on a plain SQLite database. The app's Room database (PhraseDatabase) is copied from a
 * hidden asset and its generated code keeps its table SQL hidden, so this reads a table of its own
 * layout: phrase(id, title, part0..part3, summary).
 */
class PhraseSqliteDao(private val db: SQLiteDatabase) : PhraseDao {

    override fun randomPhrase(): ItemRecord? =
        one("SELECT * FROM $TABLE ORDER BY RANDOM() LIMIT 1", emptyArray())

    override fun findByPart(index: Int, part: String, excludeTitle: String): ItemRecord? =
        one("SELECT * FROM $TABLE WHERE ${column(index)} = ? AND title != ? ORDER BY RANDOM() LIMIT 1",
            arrayOf(part, excludeTitle))

    override fun partsAt(index: Int, excludePart: String, limit: Int): List<String> {
        val col = column(index)
        db.rawQuery("SELECT DISTINCT $col FROM $TABLE WHERE $col != ? ORDER BY RANDOM() LIMIT ?",
            arrayOf(excludePart, limit.toString())).use { c ->
            val parts = ArrayList<String>()
            while (c.moveToNext()) parts.add(c.getString(0))
            return parts
        }
    }

    private fun one(sql: String, args: Array<String>): ItemRecord? =
        db.rawQuery(sql, args).use { c -> if (c.moveToFirst()) read(c) else null }

    private fun read(c: Cursor) = ItemRecord(
        timestamp = c.getLong(c.getColumnIndexOrThrow("id")),
        title = c.getString(c.getColumnIndexOrThrow("title")),
        subtitle = c.getString(c.getColumnIndexOrThrow(column(0))),
        url = c.getString(c.getColumnIndexOrThrow(column(1))),
        imageUrl = c.getString(c.getColumnIndexOrThrow(column(2))),
        author = c.getString(c.getColumnIndexOrThrow(column(3))),
        summary = c.getString(c.getColumnIndexOrThrow("summary")),
    )

    companion object {
        const val TABLE = "phrase"

        private fun column(index: Int): String {
            require(index in 0..3) { "part index $index" }
            return "part$index"
        }

        fun createTable(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "title TEXT NOT NULL, part0 TEXT NOT NULL, part1 TEXT NOT NULL, part2 TEXT NOT NULL, " +
                "part3 TEXT NOT NULL, summary TEXT)")
        }

        /** Adds a four-character idiom. */
        fun insert(db: SQLiteDatabase, title: String, summary: String? = null): Long {
            require(title.length == 4) { "an idiom has four characters" }
            val values = ContentValues()
            values.put("title", title)
            for (i in 0..3) values.put(column(i), title[i].toString())
            values.put("summary", summary)
            return db.insert(TABLE, null, values)
        }
    }
}

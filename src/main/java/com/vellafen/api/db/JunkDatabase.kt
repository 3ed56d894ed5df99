// The clean-rule database: one row per folder an app leaves cache or junk in, keyed by package name.
// No generated Room _Impl exists for it in the first commit, so it is a plain SQLite helper.
package com.vellafen.api.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.base.holder.ComponentHolder
import app.model.item.DetailRecord
import app.records.db.dao.DetailRecordDao

class JunkDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, title TEXT, " +
                "size INTEGER, rank INTEGER, category TEXT, source TEXT, target TEXT, version INTEGER, description TEXT)"
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_${TABLE}_name ON $TABLE(name)")
        db.execSQL("CREATE TABLE IF NOT EXISTS $CONFIG_TABLE (config_key TEXT PRIMARY KEY, config_index INTEGER)")
    }

    /** A numbered setting of the rule data (ResourceDownloader reads the rule file version applied). */
    class ConfigRecord(val key: String, val index: Int)

    inner class ConfigDao {
        fun findByKey(key: String): ConfigRecord? =
            readableDatabase.rawQuery("SELECT config_index FROM $CONFIG_TABLE WHERE config_key = ?", arrayOf(key)).use { c ->
                if (c.moveToFirst()) ConfigRecord(key, c.getInt(0)) else null
            }

        fun save(key: String, index: Int) {
            writableDatabase.insertWithOnConflict(CONFIG_TABLE, null, ContentValues().apply {
                put("config_key", key); put("config_index", index)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    private val configDao = ConfigDao()

    fun configDao(): ConfigDao = configDao

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    private fun readRecords(sql: String, args: Array<String>?, into: MutableList<DetailRecord>) {
        readableDatabase.rawQuery(sql, args).use { c ->
            while (c.moveToNext()) {
                into += DetailRecord(
                    if (c.isNull(0)) null else c.getLong(0),
                    c.getString(1), c.getString(2),
                    if (c.isNull(3)) null else c.getInt(3),
                    if (c.isNull(4)) null else c.getInt(4),
                    c.getString(5), c.getString(6), c.getString(7),
                    if (c.isNull(8)) null else c.getInt(8),
                    c.getString(9)
                )
            }
        }
    }

    private val detailRecordDao = object : DetailRecordDao {
        override fun queryByKeys(keys: List<String>): List<DetailRecord>? {
            if (keys.isEmpty()) return emptyList()
            val result = ArrayList<DetailRecord>()
            // SQLite allows at most 999 bound values per statement.
            for (chunk in keys.chunked(500)) {
                val marks = chunk.joinToString(",") { "?" }
                readRecords("$COLUMNS WHERE name IN ($marks) ORDER BY id", chunk.toTypedArray(), result)
            }
            return result
        }

        override fun queryAll(): List<DetailRecord>? =
            ArrayList<DetailRecord>().also { readRecords("$COLUMNS ORDER BY id", null, it) }
    }

    fun detailRecordDao(): DetailRecordDao = detailRecordDao

    /** The same records, as the junk-rule download logs them (JunkLogInterceptor). */
    fun junkDao(): DetailRecordDao = detailRecordDao

    /** Stores [records] (as the rule download delivers them). */
    fun insertAll(records: List<DetailRecord>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            for (r in records) {
                db.insert(TABLE, null, ContentValues().apply {
                    put("name", r.name); put("title", r.title); put("size", r.size); put("rank", r.rank)
                    put("category", r.category); put("source", r.source); put("target", r.target)
                    put("version", r.version); put("description", r.description)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        private const val NAME = "junk_records.db"
        private const val TABLE = "detail_record"
        private const val CONFIG_TABLE = "rule_config"
        private const val COLUMNS = "SELECT id, name, title, size, rank, category, source, target, version, description FROM $TABLE"

        @Volatile
        private var instance: JunkDatabase? = null

        fun getDatabase(): JunkDatabase = getInstance()

        fun getInstance(): JunkDatabase =
            instance ?: synchronized(this) {
                instance ?: JunkDatabase(ComponentHolder.baseAppComponent.context().applicationContext).also { instance = it }
            }
    }
}

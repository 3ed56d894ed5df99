/*
 * Declares a version-2 Room database with one entity and exposes its DAO. Room's open-helper hook
 * is routed to an abstract overload that takes a SceneConfig wrapper. clearAllTables finds user
 * tables in sqlite_master and deletes their rows. getInstance builds a database with a migration
 * that upgrades version-1 files in place.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.common.core.data.db.dao.ScenesBatteryDao
import com.support.text.codec.strings.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

@Database(entities = [ScenesBatteryData::class], version = 2)
abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun batteryDao(): ScenesBatteryDao

    // Room's open-helper hook under the types of the generated ScenesBatteryDatabase_Impl.
    abstract fun createOpenHelper(configuration: lib.room.SceneConfig): lib.sqlite.db.SqlOpenHelper

    /**
     * Wraps Room's configuration in SceneConfig and passes it to the abstract overload, whose
     * result becomes the open helper.
     */
    override fun createOpenHelper(config: androidx.room.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper =
        createOpenHelper(lib.room.SceneConfig(config))

    // Empties every table (the generated class leaves this to its base).
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        val tables = ArrayList<String>()
        // Skips SQLite's internal tables, android_metadata and Room's identity table, so only
        // entity data is removed and Room still recognises the schema.
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')").use { cursor ->
            while (cursor.moveToNext()) tables.add(cursor.getString(0))
        }
        // Backticks quote each table name, and DELETE keeps the table and its schema while
        // dropping all rows.
        tables.forEach { db.execSQL("DELETE FROM `$it`") }
    }

    companion object {
        private val DATABASE_NAME = ooOOoO0_2.oOOooo00(byteArrayOf(), 106)
        var instance: ScenesBatteryDatabase? = null

        fun getInstance(context: Context): ScenesBatteryDatabase {
            // Each call builds a new database object and registers the 1-to-2 migration, so a
            // version-1 file is upgraded when it opens.
            return Room.databaseBuilder(context, ScenesBatteryDatabase::class.java, ByteStringDecoder.decode(byteArrayOf(), 151))
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Room runs these three statements in order during the upgrade and then checks the
            // result against the version-2 schema.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(ooOOoO0_2.oOOooo00(byteArrayOf(), 66))
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 42))
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 178))
            }
        }
    }
}

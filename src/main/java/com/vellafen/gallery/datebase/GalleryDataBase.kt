/*
 * Provides one shared Room database for the process, built on first access by a private factory
 * and exposing its record DAO. The four companion accessors all read the same Lazy, so whichever
 * is used first triggers the single build. Room's open-helper hook is wrapped in a SceneConfig and
 * passed to an abstract overload. clearAllTables finds user tables through sqlite_master and
 * deletes their rows.
 */
package com.vellafen.gallery.datebase

import androidx.room.DatabaseConfiguration
import androidx.room.Room
import androidx.room.RoomDatabase
import com.base.common.core.app.component.baseAppComponent
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.core.gallery.data.dao.RecordDao
import lib.room.SceneConfig
import lib.sqlite.db.SqlOpenHelper
import com.guard.strings.codec.bytes.ByteStringDecoder

abstract class GalleryDataBase : RoomDatabase() {

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * database.
         */
        val lazyDatabase: Lazy<GalleryDataBase> = lazy(GalleryDataBaseFactory)

        val lazyInstance: Lazy<GalleryDataBase> get() = lazyDatabase

        val instance: GalleryDataBase by lazyDatabase

        @JvmName("database")
        fun getInstance(): GalleryDataBase = instance

        init {
            // Decoded once at class load; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 18)
        }
    }

    abstract fun galleryDao(): RecordDao

    // Room's open-helper hook under the types of the generated GalleryDataBase_Impl.
    abstract fun createOpenHelper(configuration: SceneConfig): SqlOpenHelper

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        createOpenHelper(SceneConfig(config))

    // Empties every table of the database (the generated class leaves this to its base).
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        val tables = ArrayList<String>()
        // Skipping SQLite's own tables and Room's metadata keeps the schema record, so later opens
        // still pass Room's identity check.
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')").use { cursor ->
            while (cursor.moveToNext()) tables.add(cursor.getString(0))
        }
        // Names are collected first and deleted only after the cursor closes; the backticks quote
        // each name as an identifier.
        tables.forEach { db.execSQL("DELETE FROM `$it`") }
    }

    fun getGalleryDao(): RecordDao = galleryDao()

    private object GalleryDataBaseFactory : () -> GalleryDataBase {


        override fun invoke(): GalleryDataBase {
            val context = baseAppComponent.application.applicationContext

            val builder = Room.databaseBuilder(
                context,
                GalleryDataBase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 212)
            )
            builder.allowMainThreadQueries()
            // A version change with no migration drops and recreates the tables, losing stored
            // rows.
            builder.fallbackToDestructiveMigration()
            return builder.build()
        }
    }
}

/*
 * Declares a Room database of phrases, exposed as one lazily built process-wide instance whose DAO
 * comes from getPhraseDao. On first creation, the database file is copied from a packaged asset.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.base.lib.core.app.holder.AppComponentHolder
import com.guard.text.core.decode.TextDecoder
import com.mc.cpyr.module_phrase.db.dao.PhraseDao
import guard.strings.StringCipher

abstract class PhraseDatabase : RoomDatabase() {

    abstract fun getPhraseDao(): PhraseDao

    companion object {

        /**
         * Built on first access from the application context. allowMainThreadQueries lets DAO
         * calls run on the UI thread, and fallbackToDestructiveMigration recreates the tables when
         * no migration matches a version change.
         */
        val instance: PhraseDatabase by lazy {
            AppComponentHolder.baseAppComponent.application().applicationContext.run {
                Room.databaseBuilder(this, PhraseDatabase::class.java, TextDecoder.decode(byteArrayOf(), 160))
                    .createFromAsset(StringCipher.decrypt(byteArrayOf(), 213))
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration().build()
            }
        }

        init {
            // Decoded once at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 24)
        }
    }
}

package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import com.base.common.core.app.component.baseAppComponent
import app.core.gallery.data.dao.RecordDao
import com.guard.strings.codec.bytes.ByteStringDecoder

abstract class GalleryDataBase : RoomDatabase() {

    companion object {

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
            builder.fallbackToDestructiveMigration()
            return builder.build()
        }
    }
}

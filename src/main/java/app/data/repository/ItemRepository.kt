package app.data.repository

import app.data.records.ExtendedUpdateInfo
import app.data.records.ParcelData
import app.data.records.UpdateInfo

/** The home menu's sections (HomeDataImpl): the items of each, their icons, and saving them. */
interface ItemRepository {
    /** The home page's function items. */
    suspend fun loadItems(): List<UpdateInfo>

    suspend fun addItems(list: List<UpdateInfo>): Boolean

    suspend fun deleteItems(list: List<UpdateInfo>): Boolean

    suspend fun loadCachedItems(): List<UpdateInfo>?

    suspend fun loadFavorites(): List<UpdateInfo>?

    /** The icon (drawable) of a function id. */
    fun mapIndex(index: Int): Int

    suspend fun getEntries(): List<ParcelData>?

    suspend fun getHistory(): List<ExtendedUpdateInfo>?

    suspend fun removeEntries(list: List<ParcelData>): Boolean
}

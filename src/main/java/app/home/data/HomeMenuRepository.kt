/*
 * Builds the home menu's SectionState from five item lists read from ItemRepository. Each list is
 * filtered by filterAvailable, then passed to fillIcons, and the five lists are bundled with a day
 * count taken from AppProxy's stored timestamp.
 */
package app.home.data

import app.assets.DateUtils
import app.cache.debug.AppProxy
import app.data.records.UpdateInfo
import app.data.repository.ItemRepository
import app.guide.config.SectionState
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.oOOooO0o

class HomeMenuRepository(
    val dataSource: ItemRepository
) {

    /**
     * A null or empty list passes through unchanged, so SectionState can receive nulls.
     */
    suspend fun getHomeMenuData(): SectionState {
        val sectionsB = filterAvailable(dataSource.loadCachedItems())
        val list2 = filterAvailable(dataSource.loadFavorites())
        val list3 = filterAvailable(dataSource.getHistory())
        val list4 = filterAvailable(dataSource.loadItems())
        val list5 = filterAvailable(dataSource.getEntries())

        fillIcons(sectionsB)
        fillIcons(list2)
        fillIcons(list3)
        fillIcons(list4)
        fillIcons(list5)

        // Any exception while loading, converting or casting the timestamp is printed, and the day
        // count falls back to 0.
        val daysLeft = try {
            val entry = AppProxy.loadTimestamp()
            val timestamp = oOOooO0o(entry)
            DateUtils.daysBetween(timestamp as Long)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        return SectionState(sectionsB, list2, list3, list4, list5, daysLeft)
    }

    /**
     * Each item's retryCount is set from mapIndex of its type, changing the items in place.
     */
    fun <T : UpdateInfo> fillIcons(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        for (item in list) {
            item.retryCount = dataSource.mapIndex(item.type)
        }
    }

    /**
     * Returns a mutable copy, so the caller's list keeps its size. The items are shared with that
     * list, so their changes show there too.
     */
    fun <T : UpdateInfo> filterAvailable(list: List<T>?): List<T>? {
        if (list.isNullOrEmpty()) return list
        val filtered = list.toMutableList()

        val iterator = filtered.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            when {
                // Instant-apply items are dropped only while AppProxy reports a restriction.
                // Otherwise a resumable item is marked pending once a full day has passed since
                // updateTime: 0 days gives false, 2 days gives true.
                item.isInstantApply && AppProxy.isRestricted() -> {
                    iterator.remove()
                }
                item.isResumable -> {
                    item.pending = DateUtils.daysBetween(item.updateTime) >= 1
                }
            }
        }
        return filtered
    }
}

/*
 * Purges recycle-bin records older than a week. doJob reads all rows through a RecycledRepository
 * on an IO coroutine and removes each overdue row's cache entry and database record. When at least
 * one row was removed, it logs an analytics event that carries the count as a string. doJob
 * returns true as soon as the coroutine is launched, so the cleanup may still be running, or may
 * fail, after the caller sees success.
 */
package app.gallery.removal.action

import android.util.Log
import app.cache.debug.CacheEntryStore
import app.cache.debug.EventDispatcher
import app.gallery.format.TimeUtils
import app.gallery.task.Job
import app.gallery.repository.RecycledRepository
import app.runtime.helpers.core.Analytics
import app.runtime.text.decoding.core.ByteStringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.crypt.XorCipher

class CleanRecycledDataJob : Job {

    override fun doJob(): Boolean {
        val dao = GalleryDataBase.getInstance().galleryDao()
        val recycledRepository = RecycledRepository(dao)
        GlobalScope.launch(Dispatchers.IO) {
            val datas = recycledRepository.dao.getAll()
            Log.d(XorCipher.decode(byteArrayOf(), 113), "${XorCipher.decode(byteArrayOf(), 239)}${datas.size}")
            var overdueCount = 0
            // For example, an item for which daysSince returns 8 is removed, while one that
            // returns exactly 7 stays, because the check is strictly greater.
            for (galleryItem in datas) {
                //超出7天自动删除
                if (TimeUtils.daysSince(galleryItem.endOffset) > 7) {
                    Log.d(ByteStringDecoder.decode(byteArrayOf(), 20), "${XorCipher.decode(byteArrayOf(), 204)}${galleryItem.source}")
                    ++overdueCount;
                    // The cache entry, keyed by the item's source, is deleted before the database
                    // row.
                    CacheEntryStore.delete(galleryItem.source)
                    recycledRepository.delete(galleryItem)
                }
            }
            //提交操作结果
            if (overdueCount > 0) {
                val strCount = overdueCount.toString()
                val bundle = Analytics.newBundle(byteArrayOf(), 224, strCount)
                with(bundle) {
                    put(ByteStringDecoder.decode(byteArrayOf(), 224), strCount)
                }
                Analytics.logEvent(byteArrayOf(), 173, EventDispatcher, bundle)
            }
        }
        return true
    }

    companion object {
        init {
            XorCipher.decode(byteArrayOf(), 98)
        }
    }
}

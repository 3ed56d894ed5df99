/*
 * Permanently deletes a recycled playback record. A background IO coroutine first deletes the
 * cached source entry, and it removes the record from the recycle repository only if that deletion
 * reports success.
 */
package app.gallery.removal.action

import app.link.model.parcel.PlaybackRecord
import app.gallery.repository.RecycledRepository
import app.gallery.task.Job
import base.storage.CacheEntryStore
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 完全删除文件对应的任务
 */
class CompletelyDeleteJob(
    private var item: Job.Holder
) : Job {
    override fun doJob(): Boolean {
        val target = item.value
        if (target is PlaybackRecord) {
            GlobalScope.launch(Dispatchers.IO) {
                if (CacheEntryStore.delete(target.source)) {
                    GalleryDataBase.lazyDatabase.value.galleryDao().let { recycledRepository ->
                        RecycledRepository(recycledRepository).delete(target)
                    }
                }
            }
        }
        // Returns true at once, before the background deletion has finished and whether or not it
        // succeeds.
        return true
    }


}

/*
 * Restores one recycled playback record to the device's media library, then deletes its recycle
 * repository entry. The record's channel decides whether it is added as an image or inserted as a
 * video. Everything runs synchronously on the calling thread, so the media insert always happens
 * before the record deletion.
 */
package app.gallery.removal.action

import app.context.AppContext
import app.link.model.parcel.PlaybackRecord
import app.media.store.MediaStoreHelper
import app.media.store.VideoStore
import app.gallery.repository.RecycledRepository
import app.gallery.task.Job
import com.vellafen.gallery.datebase.GalleryDataBase
import o00OOO0O.o0oooOo0.ooOOoO0_2
import oOo000Oo.O000OO0O.o000OoOO

/**
 * 将回收站中的文件重新写入媒体库，并删除对应的回收站记录
 */
class DeleteJob(
    private var item: Job.Holder
) : Job {
    override fun doJob(): Boolean {
        val target = item.value
        if (target is PlaybackRecord) {
            // Matched records go back as images and records passing the second channel check go
            // back as videos. Any other record, including one with a null channel, is left
            // untouched.
            if (target.isChannelMatched) {
                // The source is forced non-null, so a null source throws here before the record is
                // deleted.
                MediaStoreHelper().addImageToGallery(AppContext.appContext, target.source!!)
                GalleryDataBase.lazyDatabase.value.galleryDao().let { recycledRepository ->
                    RecycledRepository(recycledRepository).delete(target)
                }
            } else if (target.channel?.o000OoOO(ooOOoO0_2.oOOooo00(byteArrayOf(), 179)) == true) {
                VideoStore().insertVideoFile(AppContext.appContext, target.source!!)
                GalleryDataBase.lazyDatabase.value.galleryDao().let { recycledRepository ->
                    RecycledRepository(recycledRepository).delete(target)
                }
            }
        }
        // Reports success whichever branch ran, including none.
        return true
    }
}

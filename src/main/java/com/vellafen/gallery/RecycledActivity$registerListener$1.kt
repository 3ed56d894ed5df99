package com.vellafen.gallery

import android.view.View
import app.gallery.actions2.BooleanValue
import app.gallery.recycled.RecycledPhotosActivity
import app.gallery.removal.action.DeleteJob
import app.gallery.removal.action.QueuedJob
import app.gallery.task.Job
import app.gallery.task.JobManager
import app.gallery.task.JobQueue
import app.link.model.parcel.PlaybackRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ooO000Oo.ooO00ooO.ooO00ooO.oOooooO

/**
 * The recycle bin's restore button (the first listener its page registers): each ticked item of the
 * open tab is written back to the media store and its bin record removed ([DeleteJob]), then the
 * items leave the selection and the pages are told to refresh.
 */
class `RecycledActivity$registerListener$1`(private val activity: RecycledPhotosActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val items = ArrayList<PlaybackRecord>(activity.getListForTab())
        GlobalScope.launch(Dispatchers.IO) {
            val queue = JobQueue()
            for (item in items) {
                queue.submit(QueuedJob(DeleteJob(Job.Holder(item))))
            }
            withContext(Dispatchers.Main) {
                JobManager.instance.updateItems(items, true)
                oOooooO.oOOo0OO0().o0oo0ooo(BooleanValue(true))
            }
        }
    }
}

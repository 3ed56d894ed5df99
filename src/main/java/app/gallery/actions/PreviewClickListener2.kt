/*
 * Handles a click on the preview. A background coroutine queues a delete job for the current item,
 * then on the main thread removes the item from the job manager, posts a true BooleanValue event
 * and opens a preview dialog.
 */
package app.gallery.actions

import android.view.View
import app.gallery.actions2.BooleanValue
import app.gallery.preview.PreviewActivity
import app.gallery.removal.action.DeleteJob
import app.gallery.removal.action.ItemHolder
import app.gallery.task.Job
import app.gallery.task.JobManager
import app.gallery.task.JobQueue
import o00OOO0O.o0oooOo0.ooOOoO0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PreviewClickListener2(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalScope.launch {
            JobQueue().apply {
                // The current preview item is wrapped in an ItemHolder and a Job.Holder before it
                // is handed to the queue.
                val job=DeleteJob(Job.Holder(ItemHolder(activity.previewItems[activity.currentPosition]).value))
                submit(job)
            }
            // The UI work and the event post run on the main dispatcher, only after the job has
            // been submitted.
            withContext(Dispatchers.Main) {
                JobManager.getInstance().removeItem(activity.previewItems[activity.currentPosition])
                EventBus.getDefault().post(BooleanValue(true))
                PreviewActivity.showPreviewDialog(activity, ooOOoO0_2.oOOooo00(byteArrayOf(), 125),
                    {

                    },
                    {

                    })
            }
        }

    }
}

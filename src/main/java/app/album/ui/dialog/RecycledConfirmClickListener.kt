/*
 * Confirms permanent removal of the dialog's items: a click starts an IO coroutine that wraps each
 * item in an ItemRef and submits a CompletelyDeleteJob, inside a QueuedJob, to a new JobQueue.
 */
package app.album.ui.dialog

import android.view.View
import app.gallery.task.JobQueue
import app.gallery.removal.action.ItemRef
import app.gallery.removal.action.QueuedJob
import app.gallery.removal.action.CompletelyDeleteJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Queues removal jobs for the dialog's items, then notifies the listener and dismisses the dialog.
 */
class RecycledConfirmClickListener(val fragment: RecycledConfirmFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        GlobalScope.launch(Dispatchers.IO) {
            for (item in fragment.items) {
                val jobQueue = JobQueue()
                val itemRef = ItemRef(item)
                jobQueue.submit(QueuedJob(CompletelyDeleteJob(itemRef.target)))
            }
            // Only after every job is submitted does the coroutine switch to Main, because the
            // listener callback and dismiss act on the fragment's UI.
            withContext(Dispatchers.Main) {
                fragment.listener?.delete()
                fragment.dismiss()
            }
        }
    }
}

// RemoveManager makes a GalleryRemover without arguments and hands it the request to run:
// this runs a GalleryRemover for the request's item in a job queue.
package app.gallery.removal.action

import app.gallery.removal.action.request.RecycleTask
import app.gallery.task.Job
import app.gallery.task.JobQueue

class GalleryRemoverLauncher {
    private val queue = JobQueue()

    fun execute(task: RecycleTask) {
        queue.submit(GalleryRemover(Job.Holder(task.target.model), task.context, task.onStatus))
    }
}

fun GalleryRemover(): GalleryRemoverLauncher = GalleryRemoverLauncher()

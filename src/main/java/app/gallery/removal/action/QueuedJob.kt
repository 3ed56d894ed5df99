package app.gallery.removal.action

import app.gallery.task.Job

/** A job as it waits in a JobQueue: running it runs the wrapped [job]. */
class QueuedJob(private val job: Job) : Job {
    override fun doJob(): Boolean = job.doJob()
}

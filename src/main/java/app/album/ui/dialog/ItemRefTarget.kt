package app.album.ui.dialog

import app.gallery.removal.action.ItemRef
import app.gallery.task.Job

// The confirm dialog hands each item to its job as a Job.Holder.
val ItemRef.target: Job.Holder get() = Job.Holder(value)

package app.gallery.actions

import app.gallery.task.JobManager
import app.link.model.parcel.PlaybackRecord
import o00OOO0O.oo0O0o00.o0OOooO0_2

// The recycle-bin pages reach the one selection store under these names: its instance, and the
// live list of ticked items (JobManager.pending) as selectedList.

internal fun JobManager.Companion.getInstance(): JobManager = instance

internal val JobManager.selectedList: o0OOooO0_2<List<PlaybackRecord>> get() = pending

/** The video preview dialog for the video at [path]. */
internal fun app.album.ui.dialog.VideoDialogFragment.Companion.create(path: String) =
    app.album.ui.dialog.VideoDialogFragment(path)

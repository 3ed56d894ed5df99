/*
 * Shows a confirmation dialog through the host; its first callback removes the record at the
 * host's current position via JobManager, and its second callback does nothing.
 */
package app.gallery.actions

import android.view.View
import app.gallery.task.JobManager
import o00OOO0O.o0oooOo0.ooOOoO0_2
import app.gallery.preview.PreviewActivity

/**
 * Click listener for delete preview item.
 */
class PreviewClickListener(
    private val host: PreviewActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        PreviewActivity.showPreviewDialog(host, ooOOoO0_2.oOOooo00(byteArrayOf(), 112), {
            host.previewItems[host.currentPosition].let { portrait ->
                JobManager.instance.removeItem(portrait)
            }
        }, {
        })
    }
}

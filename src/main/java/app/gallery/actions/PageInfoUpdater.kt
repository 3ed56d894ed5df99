/*
 * Shows the preview's position as a one-based "current/total" counter and, when the current item
 * has a start offset, its formatted date and time. It returns early if there are no items.
 */
package app.gallery.actions

import app.common.util.TimeFormatter
import app.gallery.preview.PreviewActivity

class PageInfoUpdater(private val activity: PreviewActivity) {
    suspend operator fun invoke() {
        if (activity.previewItems.isNullOrEmpty()) return
        activity.binding.apply {
            // Position 0 of 5 items reads "1/5".
            pageInfo.text = (activity.currentPosition + 1).toString() + '/' + activity.previewItems.size
            val progressBufferTime=activity.previewItems[activity.currentPosition].startOffset
            if (progressBufferTime != null) {
                val value=progressBufferTime.toLong()
                val date = TimeFormatter.formatDate(value)
                val time = TimeFormatter.formatTime(value)
                progressCurrentTime.text = date + time
            }
        }
    }
}

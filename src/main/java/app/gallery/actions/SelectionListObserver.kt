/*
 * Replaces the host's preview list with each observed list and finishes the host when that list is
 * empty. It also moves the pager to the record equal to previewParams.
 */
package app.gallery.actions

import app.link.model.parcel.PlaybackRecord
import androidx.lifecycle.Observer
import app.gallery.preview.PreviewActivity

/**
 * List observer for preview pager refresh.
 */
class SelectionListObserver<T>(
    private val host: PreviewActivity
) : Observer<List<PlaybackRecord>> {

    override fun onChanged(items: List<PlaybackRecord>) {
        if (items.isEmpty()) {
            host.finish()
        }
        host.previewItems.clear()
        host.previewItems.addAll(items)
        host.pagerAdapter.items = host.previewItems
        // If no record equals previewParams, the current position and the pager page stay
        // unchanged.
        for ((index, record) in host.previewItems.withIndex()) {
            if (host.previewParams == record) {
                host.currentPosition = index
                host.binding.vpPics.setCurrentItem(host.currentPosition, false)
                PreviewActivity.launchPageInfoUpdate(host)
                break
            }
        }
        host.pagerAdapter.notifyDataSetChanged()
    }
}

package app.gallery.actions

import app.link.model.parcel.PlaybackRecord
import o00OOO0O.oo0O0o00.ooO0O0o0
import app.gallery.preview.PreviewActivity

/**
 * List observer for preview pager refresh.
 */
class SelectionListObserver<T>(
    private val host: PreviewActivity
) : ooO0O0o0<MutableList<PlaybackRecord>> {

    override fun onChanged(items: MutableList<PlaybackRecord>) {
        if (items.isEmpty()) {
            host.finish()
        }
        host.previewItems.clear()
        host.previewItems.addAll(items)
        host.pagerAdapter.setItems(host.previewItems)
        for ((index, record) in host.previewItems.withIndex()) {
            if (host.previewParams == record) {
                host.currentPosition = index
                host.binding.viewPager.setCurrentItem(host.currentPosition, false)
                host.launchCoroutine()
                break
            }
        }
        host.pagerAdapter.notifyDataSetChanged()
    }
}

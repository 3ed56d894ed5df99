/*
 * Keeps the host's current position in step with the pager and refreshes its page info after each
 * page change.
 */
package app.gallery.actions

import androidx.viewpager2.widget.ViewPager2
import app.gallery.preview.PreviewActivity

/**
 * Pager page callback.
 */
class PageSelectionCallback(
    private val host: PreviewActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        host.currentPosition = position
        PreviewActivity.launchPageInfoUpdate(host)
    }
}

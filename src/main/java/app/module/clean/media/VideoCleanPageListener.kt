package app.module.clean.media

import androidx.viewpager.widget.ViewPager
import app.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * Page change of the video clean page: the footer's buttons act on the page shown, so a selection
 * made on the other page is dropped when the page changes.
 */
class VideoCleanPageListener(private val owner: VideoCleanFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (owner.isAdded) SelectionManager.instance.clearSelection()
    }
}

package app.clean.ui

import androidx.viewpager.widget.ViewPager
import app.selection.SelectionManager

/**
 * Page change of the documents clean page: the footer's share and clean buttons act on the page
 * shown, so a selection made on another page is dropped when the page changes.
 */
class PageSelectionListener(private val owner: CleanDocumentFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        if (owner.isAdded) SelectionManager.instance.clearSelection()
    }
}

/*
 * Handles bind-time clicks on feed rows by wrapping another ItemViewBinder. It takes the article
 * from an ItemSection or a CpuFeedItem2, sends an event when the label matches a fixed value, and
 * handles CpuFeedItem articles itself. Every other kind of data goes to delegate.
 */
package app.cpu.feed.adapter

import android.view.View
import app.cache.debug.EventDispatcher
import app.feed.ui.ItemSection
import app.feed.ui.ItemViewBinder
import app.feed.ui.PageModel
import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

class ClickDispatcher(val delegate: ItemViewBinder?) : ItemViewBinder {
    override fun bindView(data: PageModel, view: View) {
        val item = if (data is ItemSection) {
            data.article
        } else if (data is CpuFeedItem2) {
            data.data
        } else {
            null
        }

        if (data.label == ooO00ooO.ooO00ooO(byteArrayOf(), 219)) {
            val props = mutableMapOf<String, String>()
            // The event carries only the row's primaryText.
            props[ooOOoO0_2.oOOooo00(byteArrayOf(), 68)] = data.primaryText.toString()
            EventDispatcher.dispatchEvent(ooO00ooO.ooO00ooO(byteArrayOf(), 243), props)
        }

        // For CpuFeedItem the font-size callback runs before the SDK's own click handling, and
        // delegate is never called.
        if (item is CpuFeedItem) {
            item.clickCallback?.accept(view)
            item.cpuData.handleClick(view)
        } else {
            delegate?.bindView(data, view)
        }
    }
}

/*
 * On each page emission, reloads the owner's items from its model. With no items, it reports a
 * size-dependent user event and shows only the empty view; otherwise it shows the content and
 * footer views instead. Either way it then rebuilds the list for the first selected id.
 */
package app.clean.ui

import android.view.View
import androidx.lifecycle.Observer
import app.adapt.model.MenuRow
import app.tracking.EventTracker
import core.strings.codec.bytes.decoder.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ViewStateObserver<T>(val owner: DocumentSortFragment) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        val page = p0 as MenuRow?
        page.takeITemInfo()
        // Without items only the empty view is shown.
        if (owner.items.isNullOrEmpty()) {
            val s = ((owner.mModel)).size
            val yyyy = ByteStringDecoder.decode(byteArrayOf(), 0x66)
            val xxx = when (s) {
                2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 0xE3)
                4 -> ByteStringDecoder.decode(byteArrayOf(), 0xb9)
                else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 0x25)
            }

            EventTracker.trackUser(yyyy, xxx)

            owner.mBinding.emptyView.visibility = View.VISIBLE
            owner.mBinding.contentView.visibility = View.GONE
            owner.mBinding.footerView.visibility = View.GONE

        } else {
            owner.mBinding.emptyView.visibility = View.GONE
            owner.mBinding.contentView.visibility = View.VISIBLE
            owner.mBinding.footerView.visibility = View.VISIBLE
        }
        // Runs in both branches and assumes at least one selected id exists.
        owner.rebuildList(owner.selectedIds.get(0))
    }

    /**
     * The receiver page is unused; items become the model item's badges, or null when there is no
     * item.
     */
    private fun MenuRow?.takeITemInfo() {
        val allItem = (owner.mModel).item
        owner.items = allItem?.badges
    }

}

/*
 * Reacts to each change of the observed row by reading the badge list from the holder's stats
 * model, storing it on the holder and switching between an empty state and the content. On the
 * empty path it picks a tracking label from the model's size, records a user event and sets a
 * mode-specific tip text and icon. Every change ends by regrouping on the holder's first id.
 */
package app.clean.ui

import android.view.View
import app.context.AppContext
import app.adapt.model.MenuRow
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import app.tracking.EventTracker
import app.clean.module.R
import app.common.core.text.codec.ByteStringDecoder
import support.crypto.XorCipher
import androidx.lifecycle.Observer

class CleanItemObserver<T>(private val holder: CyleLorFragment) : Observer<MenuRow?> {

    // Shows the empty state or the list depending on the model's current item, then reloads the first group.
    override fun onChanged(t: MenuRow?) {
        // A null item also yields null here, and the cast throws if mModel is not a
        // CleanStatsViewModel.
        val list3 = (holder.mModel as CleanStatsViewModel).item?.badges
        holder.mediaList = list3
        if (holder.mediaList.isNullOrEmpty()) {
            // There is no else branch, so a mode matching neither string leaves the tip text and
            // icon untouched, but the empty view is still shown.
            when (holder.mode) {
                ByteStringDecoder.decode(byteArrayOf(), 172) -> {
                    var j = (holder.mModel as CleanStatsViewModel).size
                    // Sizes 2 and 4 each get their own label; any other value, such as 3, takes
                    // the else label.
                    var event: String = when (j.toInt()) {
                        2 -> XorCipher.decode(byteArrayOf(), 227)
                        4 -> ByteStringDecoder.decode(byteArrayOf(), 185)
                        else -> XorCipher.decode(byteArrayOf(), 37)
                    }
                    EventTracker.trackUser(XorCipher.decode(byteArrayOf(), 43), event)
                    holder.mBinding.tipText.setText(ByteStringDecoder.decode(byteArrayOf(), 205))
                    holder.mBinding.tipIcon.setBackground(
                        AppContext.resources2.getDrawable(
                            R.drawable.cleanup_video_recycle_empty,
                            null
                        )
                    )
                }

                // Same flow as the first mode, but it sets the images empty icon instead of the
                // video one.
                XorCipher.decode(byteArrayOf(), 184) -> {
                    var j = (holder.mModel as CleanStatsViewModel).size
                    var event2 =
                        if (j.toInt() == 2) XorCipher.decode(byteArrayOf(), 227) else if (j.toInt() == 4) ByteStringDecoder.decode(byteArrayOf(), 185) else XorCipher.decode(
                            byteArrayOf(), 37
                        )
                    EventTracker.trackUser(XorCipher.decode(byteArrayOf(), 227), event2)
                    holder.mBinding.tipText.setText(XorCipher.decode(byteArrayOf(), 51))
                    holder.mBinding.tipIcon.setBackground(
                        AppContext.resources2.getDrawable(
                            R.drawable.cleanup_images_recycle_empty,
                            null
                        )
                    )
                }
            }
            holder.mBinding.emptyView.setVisibility(View.VISIBLE)
            holder.mBinding.contentView.setVisibility(View.GONE)
            holder.mBinding.footerView.setVisibility(View.GONE)
        } else {
            holder.mBinding.emptyView.setVisibility(View.GONE)
            holder.mBinding.contentView.setVisibility(View.VISIBLE)
            holder.mBinding.footerView.setVisibility(View.VISIBLE)
        }
        // Runs after both branches, so grouping is redone even when the list is empty.
        holder.sortAndGroup(holder.ids[0])
    }
}

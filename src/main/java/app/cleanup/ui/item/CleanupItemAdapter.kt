/*
 * Shows a RecyclerView of cleanup points, one TypeName per row. The adapter inflates one row
 * layout per view holder. Each holder wires its row's button to the adapter's click listener. On
 * each bind, the holder compares the item's type with decoded strings to choose an icon and
 * decoded title and subtitle texts.
 */
package app.cleanup.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.records.TypeName
import app.cleaner.feature.cleanup.DrawableIds
import app.cleaner.feature.cleanup.ResourceIds
import app.binding.main.DialogBindingBase
import app.ui.base.BaseBindingAdapter
import app.cleaner.util.view.clicks
import app.strings.codec.core.impl.ByteStringDecoder
import common.strings.XorCipher

class CleanupItemAdapter :
    BaseBindingAdapter<TypeName>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds each row view to the parent itself.
        return CleanupViewHolder(
            inflater.inflate(
                ResourceIds.cleanup_item_point, parent, false
            )
        )
    }

    /**
     * The holder is inner so it can reach the adapter's clickListener and item list.
     */
    inner class CleanupViewHolder(itemView: View) : BindingViewHolder(itemView) {

        /**
         * The click handler is set once per holder in init, not in bindData, so rebinding a
         * recycled row adds no extra handler.
         */
        init {
            (binding as DialogBindingBase).button.clicks {
                // When no listener is set, the safe call ignores the click. The item is read at
                // click time by layoutPosition, so it matches the row's current position.
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    this@CleanupItemAdapter.adapter.items[layoutPosition] as TypeName
                )
            }
        }

        // Each point type selects its own icon, title and subtitle.
        override fun bindData(item: TypeName) {
            // Branches are tried top to bottom and the first equal string wins. A type that
            // matches no branch leaves the icon and texts unchanged.
            when (item.type) {
                // The strings are decoded again on every bind and are not cached.
                XorCipher.decode(byteArrayOf(), 238) -> {
                    (mBinding as DialogBindingBase).icon.setImageResource(DrawableIds.cleanup_icon_point_notify)
                    (mBinding as DialogBindingBase).title.text = ByteStringDecoder.decode(byteArrayOf(), 0)
                    (mBinding as DialogBindingBase).subtitle.text = ByteStringDecoder.decode(byteArrayOf(), 166)
                }

                // This branch and the next use the same icon and differ only in their texts.
                XorCipher.decode(byteArrayOf(), 228) -> {
                    (mBinding as DialogBindingBase).icon.setImageResource(DrawableIds.cleanup_icon_point_win)
                    (mBinding as DialogBindingBase).title.text = ByteStringDecoder.decode(byteArrayOf(), 214)
                    (mBinding as DialogBindingBase).subtitle.text = ByteStringDecoder.decode(byteArrayOf(), 89)
                }

                ByteStringDecoder.decode(byteArrayOf(), 156) -> {
                    (mBinding as DialogBindingBase).icon.setImageResource(DrawableIds.cleanup_icon_point_win)
                    (mBinding as DialogBindingBase).title.text = XorCipher.decode(byteArrayOf(), 130)
                    (mBinding as DialogBindingBase).subtitle.text = XorCipher.decode(byteArrayOf(), 115)
                }

                ByteStringDecoder.decode(byteArrayOf(), 251) -> {
                    (mBinding as DialogBindingBase).icon.setImageResource(DrawableIds.cleanup_icon_point_clean_alert)
                    (mBinding as DialogBindingBase).title.text = ByteStringDecoder.decode(byteArrayOf(), 95)
                    (mBinding as DialogBindingBase).subtitle.text = XorCipher.decode(byteArrayOf(), 253)
                }

                // As in the other branches, the title and subtitle are written straight to the
                // binding, replacing the row's earlier text.
                ByteStringDecoder.decode(byteArrayOf(), 102) -> {
                    (mBinding as DialogBindingBase).icon.setImageResource(DrawableIds.cleanup_icon_point_auto_clean)
                    (mBinding as DialogBindingBase).title.text = ByteStringDecoder.decode(byteArrayOf(), 84)
                    (mBinding as DialogBindingBase).subtitle.text = XorCipher.decode(byteArrayOf(), 15)
                }

            }
        }
    }
}

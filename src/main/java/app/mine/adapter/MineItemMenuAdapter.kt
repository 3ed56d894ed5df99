/*
 * Supplies RecyclerView rows for PlaceholderMenuItem entries: each row is inflated from
 * mine_item_menu_apk, given a throttled click handler once, then rebound per item through the
 * generated binding.
 */
package app.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.R
import app.databinding.apkmenu.ApkItemMenuBindingParent
import app.mine.model.PlaceholderMenuItem
import app.permission.request.throttleClicks
import app.ui.base.BaseBindingAdapter

class MineItemMenuAdapter : BaseBindingAdapter<PlaceholderMenuItem>() {
    override fun onCreateViewHolder(parent: LayoutInflater, viewType: ViewGroup): RecyclerView.ViewHolder {
        return MineMenuViewHolder(parent.inflate(R.layout.mine_item_menu_apk, viewType, false))
    }
    inner class MineMenuViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // Set once per holder, so layoutPosition is read at click time and the handler follows
            // the holder when it is reused for another row.
            itemView.throttleClicks {
                clickListener?.onItemClick(it, layoutPosition, this@MineItemMenuAdapter.adapter.items[layoutPosition] as PlaceholderMenuItem)
            }
        }
        override fun bindData(item: PlaceholderMenuItem) {
            (binding as ApkItemMenuBindingParent).apply {
                setItem(item)
                // Only type 0 hides ivImage and shows the fixed icon; other types leave both
                // views' visibility unchanged.
                if (item.type == 0) {
                    val airl = R.drawable.mine_icon_god_of_wealth
                    ivImage.visibility = View.GONE
                    ivIcon.visibility = View.VISIBLE
                    ivIcon.setImageResource(airl)

                }

            }
        }
    }
}

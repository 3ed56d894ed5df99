/*
 * Binds Message2 items to cleanup menu rows in a RecyclerView. Each row's background comes from
 * the item's priority. When the item's extra weight is non-zero, the row shows the title with a
 * formatted size, a styled action button, and is clickable. Otherwise it shows the plain title,
 * the action button has no background, and the row is not clickable. Row taps are throttled and
 * passed to the click listener, if one is set.
 */
package app.cleanup.adapter3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.core.util.text.format.SizeFormatter
import app.cleanup.main.R
import app.cleanup.main.databinding.MemoryIndexPart
import app.model.Message2
import app.ui.base.BaseBindingAdapter
import app.permission.request.ViewClicks
import app.text.builder.decode.StringBuilderDecoder
import codec.text.StringDecoder

/**
 * ================================
 * 清理菜单适配器
 * ================================
 */
class CleanupAdapter : BaseBindingAdapter<Message2>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        val cleanup_item_menu = layoutInflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return CleanupViewHolder(cleanup_item_menu)
    }

    inner class CleanupViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // 点击条目时把视图、位置和数据交给监听器
            ViewClicks.throttleClicks(itemView) { view ->
                clickListener?.let {
                    // The position is read when the click happens, so the item looked up matches
                    // the row as it is laid out at that moment.
                    val position: Int = layoutPosition
                    it.onItemClick(view, position, adapter.items[position] as Message2)
                }
            }
        }


        @SuppressLint("SetTextI18n")
        override fun bindData(any: Message2) {
            val message2 = any as Message2
            val itemMenuBinding = binding as MemoryIndexPart
            val priority = message2.priority
            // The priority value is used directly as a drawable resource id.
            itemMenuBinding.shapeView.setBackgroundResource(priority)

            val extra = message2.extra
            if (extra == null || extra.weight == 0L) {
                itemMenuBinding.valueView.text = message2.title
                val actionBtnStyle = itemMenuBinding.actionView
                actionBtnStyle.text = StringDecoder.decodeString(byteArrayOf(), 144)


                // Holders are recycled, so the background and clickability must be reset here.
                // Otherwise a row last bound in the weighted branch would keep that branch's
                // button style and stay clickable.
                actionBtnStyle.background = null
                itemView.isClickable = false
            } else {
                val result = itemMenuBinding.valueView
                val sb = StringBuilderDecoder.newBuilder(byteArrayOf(), 172, result)
                        .append(message2.title)
                        .append(StringDecoder.decodeString(byteArrayOf(), 24))
                // The value and unit are formatted separately from the same weight and appended
                // after the title and separator.
                result.text = sb.append(SizeFormatter.formatValue(extra.weight))
                        .append(SizeFormatter.formatUnit(extra.weight))
                        .toString()
                itemView.isClickable = true
                val actionBtnSty = itemMenuBinding.actionView
                actionBtnSty.text = StringDecoder.decodeString(byteArrayOf(), 91)
                actionBtnSty.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            }
            val bodyView = itemMenuBinding.bodyView
            // The body text is set in both branches.
            bodyView.text = message2.body
        }
    }
}

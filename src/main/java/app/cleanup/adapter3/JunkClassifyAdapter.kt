/*
 * Shows ItemGroup entries as junk-category rows with a label, a size text and a round select box.
 * The box's drawable follows item.visible. A throttled tap on the box hands the row's position and
 * item to the adapter's click listener, if one is set.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemGroup
import app.permission.request.setThrottledClickListener
import app.ui.base.BaseBindingAdapter
import app.cleanup.res.R
import app.cleanup.res.databinding.CleanupItemJunkClassifyBinding
import app.common.util.storage.size.format.SizeFormatter
import app.support.tracking.core.Analytics
import lib.strings.XorCipher

class JunkClassifyAdapter : BaseBindingAdapter<ItemGroup>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.cleanup_item_junk_classify, group, false)
        return ClassifyHolder(view)
    }

    inner class ClassifyHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {
        init {
            // Set once per holder here instead of in bindData, since holders are rebound many
            // times.
            val adaptRootBox: View = (binding as CleanupItemJunkClassifyBinding).selectBox
            adaptRootBox.setThrottledClickListener(this)
        }

        override fun bindData(item: ItemGroup) {
            val item = item as ItemGroup
            // Both branches set a drawable, so a reused row never keeps the previous item's box
            // state.
            if (item.visible) {
                (binding as CleanupItemJunkClassifyBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as CleanupItemJunkClassifyBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            val labelText = (binding as CleanupItemJunkClassifyBinding).nameText
            labelText.text = item.label
            val sizeText = (binding as CleanupItemJunkClassifyBinding).sizeText
            // The size text appends the formatted number, then the unit, of item.stamp to this
            // builder.
            val builder = Analytics.startBuilder(byteArrayOf(), 110, sizeText)
                .append(XorCipher.decode(byteArrayOf(), 55))
            sizeText.text = builder.append(SizeFormatter.formatNumber(item.stamp)).append(SizeFormatter.formatUnit(item.stamp)).toString()
        }

        override fun onClick(v: View) {
            clickListener?.apply {
                // Read at click time so currentItems is indexed by the row's present position.
                val handleAdapterPosition = layoutPosition
                val item = this@JunkClassifyAdapter.adapter.currentItems().get(
                    handleAdapterPosition
                )
                onItemClick(v, handleAdapterPosition, item as ItemGroup)
            }
        }
    }
}

/*
 * Binds ConfigRecord items into rows that show an icon, a name, an optional label and a formatted
 * stamp, and reports taps on the row's icon view. Each bind writes into the ZenroRexViews binding.
 * The holder's init registers itself as a throttled click listener on icon. onClick then resolves
 * the item at layoutPosition from the outer adapter's items and forwards it when a clickListener
 * is set.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lib.common.core.util.format.CacheEntryStore
import app.main.cleanup.LayoutIds
import app.ui.binding.ZenroRexViews
import app.data.records.ConfigRecord
import app.main.common.adapter.CleanupAdapter
import app.ui.base.BaseBindingAdapter
import app.permission.request.ViewClicks

class ZenroRexAdapter2 : BaseBindingAdapter<ConfigRecord>() {
    inner class ZenroRexViewHolder(view: View) : BindingViewHolder(view), View.OnClickListener {
        override fun bindData(configRecord: ConfigRecord) {
            (binding as ZenroRexViews).bind(configRecord)
            (binding as ZenroRexViews).thumb.setImageDrawable(configRecord.source.icon)
            val titleView = (binding as ZenroRexViews).title
            titleView.text = configRecord.source.name
            // A null detail and a null label both become an empty string, which takes the GONE
            // branch, so a recycled row never keeps the subtitle from an earlier item.
            val labelStr = configRecord.source.detail?.label ?: ""
            if (labelStr.length > 0) {
                val subtitleView = (binding as ZenroRexViews).subtitle
                subtitleView.visibility = View.VISIBLE
                val subtitleText = (binding as ZenroRexViews).subtitle
                subtitleText.text = labelStr
            } else {
                val subtitleView = (binding as ZenroRexViews).subtitle
                subtitleView.visibility = View.GONE
            }
            val descView = (binding as ZenroRexViews).desc
            descView.text = CacheEntryStore.format(configRecord.source.stamp)
        }

        override fun onClick(view: View) {
            val localClickListener: CleanupAdapter.OnItemClickListener<ConfigRecord>
            localClickListener = this@ZenroRexAdapter2.clickListener ?: return
            // layoutPosition is used directly as the index into items, so items must follow the
            // displayed order.
            val position = layoutPosition
            localClickListener.onItemClick(view, position, this@ZenroRexAdapter2.adapter.items[position] as ConfigRecord)
        }

        init {
            ViewClicks.setThrottledClickListener((binding as ZenroRexViews).icon, this)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return (inflater.inflate(LayoutIds.cleanup_item_junk_detail_child, parent, false))!!.let { ZenroRexViewHolder(it) }
    }
}

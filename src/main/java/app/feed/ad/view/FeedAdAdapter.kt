/*
 * Binds a PageModel ad into the feed ad row layout and forwards row taps to the supplied listener.
 * Binding stores the model on the holder. The holder's one click listener, set once at creation,
 * reads that model back, so a recycled row reports the ad it currently shows.
 */
package app.feed.ad.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.util.text.codec.ByteStringDecoder
import app.feed.ui.LayoutIds
import app.feed.ui.PageModel
import app.feed.ui.ViewBinder
import app.feed.ui.ViewIds
import app.list.binder.ItemBinder
import app.search.viewmodel.getPosition

class FeedAdAdapter(
    val clickListener: AdClickListener
) : ItemBinder<PageModel, FeedAdAdapter.AdViewHolder>() {

    override fun onCreateViewHolder(parent: LayoutInflater, root: ViewGroup): AdViewHolder {
        return AdViewHolder(parent.inflate(LayoutIds.nf__item_new_feed_ad, root, false))
    }

    override fun onBindViewHolder(holder: AdViewHolder, item: PageModel) {
        val itemIndex: Int = getPosition(holder)
        // A position of -1 skips binding entirely, so the holder keeps its earlier item and texts.
        if (itemIndex != -1) {
            item.onItemChanged(holder.itemView)
            holder.item = item
            holder.titleView.text = item.primaryText
            // The source and date texts come from fixed decoded bytes, not from the item.
            holder.sourceView.text = ByteStringDecoder.decode(byteArrayOf(), 71)
            holder.dateView.text = ByteStringDecoder.decode(byteArrayOf(), 34)
            val viewBinderList: List<ViewBinder> = item.viewBinders
            val imageView: ImageView = holder.imageView
            imageView.visibility = View.VISIBLE
            // Only the first binder fills the single image view. An empty list leaves the view
            // visible with whatever it showed before.
            if (viewBinderList.isNotEmpty()) {
                viewBinderList[0].bind(imageView)
            }
        }
    }

    inner class AdViewHolder(itemView: View) : BaseAdViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(ViewIds.title)

        val sourceView: TextView = itemView.findViewById(ViewIds.from)

        val dateView: TextView = itemView.findViewById(ViewIds.date)

        val imageView: ImageView = itemView.findViewById(ViewIds.image1)

        init {
            itemView.setOnClickListener {
                // A tap before any bind, or on an item that is not a PageModel, is ignored.
                val adInfo = item as? PageModel
                if (adInfo != null) {
                    clickListener.onItemClick(adInfo, it)
                }
            }
        }
    }
}

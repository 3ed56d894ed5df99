/*
 * Builds image feed rows from the nf__item_new_feed_image layout, in the same flow as FeedAdapter.
 * The holder sends clicks on the row to the listener with the PageModel it last bound. Unlike
 * FeedAdapter, it leaves the image at its layout size and does not take the date text from the
 * item.
 */
package app.feed.ad.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui.LayoutIds
import app.feed.ui.PageModel
import app.feed.ui.ViewIds
import app.ui.textscale.TextScaler
import app.list.adapter.BaseFeedAdapter
import codec.strings.StringDecoder
import app.search.viewmodel.getPosition

internal class ImageFeedAdapter(
    val listener: AdClickListener
) : BaseFeedAdapter() {

    inner class ImageFeedViewHolder(view: View) : BaseAdViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView = view.findViewById(ViewIds.image1)
        val tracker = TextScaler()

        init {
            // Clicks before the first bind find no item and are ignored.
            view.setOnClickListener {
                (item as? PageModel)?.let { listener.onItemClick(it, view) }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ImageFeedViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_image, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, itemData: Any) {
        (viewHolder as ImageFeedViewHolder)
        (itemData as PageModel)
        // Binding is skipped when the holder has no valid adapter position.
        val position = getPosition(viewHolder)?.takeIf { it != RecyclerView.NO_POSITION } ?: return
        // onItemChanged gets the row view before the new item is stored in the holder.
        itemData.onItemChanged(viewHolder.itemView)
        viewHolder.item = itemData
        viewHolder.titleView.text = itemData.primaryText
        viewHolder.fromView.text = itemData.secondaryText
        // Every row gets the same decoded text here, whatever the item holds.
        viewHolder.dateView.text = StringDecoder.decodeString(byteArrayOf(), 62)
        val binders = itemData.viewBinders
        viewHolder.imageView.apply {
            visibility = View.VISIBLE
            // Only the first binder is used, and only on the image view.
            binders.firstOrNull()?.bind(this)
        }
        // The tracker is attached only when the item has at least one binder.
        if (binders.isNotEmpty()) {
            viewHolder.tracker.attachTo(viewHolder.itemView)
        }
    }
}

/*
 * Builds feed rows that show a title, a source, a date and one image, using the
 * nf__item_new_feed_1 layout. onCreateViewHolder inflates the row and wraps it in a
 * FeedViewHolder, whose init sizes the image from the screen width and sends row clicks to the
 * listener. onBindViewHolder then fills the texts and hands the image view to the item's first
 * view binder. The holder's item field links the two: a click before any bind, or on an item that
 * is not a PageModel, does nothing.
 */
package app.feed.ad.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.core.util.device.screen.ScreenMetrics
import app.feed.ui.LayoutIds
import app.feed.ui.PageModel
import app.feed.ui.ViewIds
import app.ui.textscale.TextScaler
import app.list.adapter.BaseFeedAdapter
import support.math.number.convert.AnnotationArrays
import app.search.viewmodel.getPosition

internal class FeedAdapter(
    val listener: AdClickListener
) : BaseFeedAdapter() {

    inner class FeedViewHolder(view: View) : BaseAdViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView = view.findViewById(ViewIds.image1)
        val tracker = TextScaler()

        init {
            view.setOnClickListener {
                (item as? PageModel)?.let { listener.onItemClick(it, view) }
            }
            // Image width is 133/360 of the screen width, height keeps a 0.56 ratio to it
            imageView.layoutParams?.also {
                // Multiplying before dividing keeps precision under integer division: a 1080 px
                // wide screen gives 1080 * 133 / 360 = 399.
                it.width = ScreenMetrics.screenWidth() * 133 / 360
                // For a 399 px width the float 223.44 is passed to heightFor, which returns the
                // integer height.
                it.height = AnnotationArrays.heightFor(it.width * 0.56f)
                // The params are assigned back so the view takes the changed size.
                imageView.layoutParams = it
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_1, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, itemData: Any) {
        (viewHolder as FeedViewHolder)
        (itemData as PageModel)
        // If there is no position or it is NO_POSITION, binding stops here and the recycled row
        // keeps its old content.
        val position = getPosition(viewHolder)?.takeIf { it != RecyclerView.NO_POSITION } ?: return
        itemData.onItemChanged(viewHolder.itemView)
        // The click listener set in init reads this field.
        viewHolder.item = itemData
        viewHolder.titleView.text = itemData.primaryText
        viewHolder.fromView.text = itemData.secondaryText
        viewHolder.dateView.text = itemData.description
        val binders = itemData.viewBinders
        viewHolder.imageView.apply {
            // Holders are recycled, so the image view is made visible on every bind; with no
            // binders it is shown but nothing is bound to it.
            visibility = View.VISIBLE
            binders.firstOrNull()?.bind(this)
        }
        // The tracker is attached only when the item has at least one binder.
        if (binders.isNotEmpty()) {
            viewHolder.tracker.attachTo(viewHolder.itemView)
        }
    }
}

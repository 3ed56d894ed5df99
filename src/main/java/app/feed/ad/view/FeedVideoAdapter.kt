/*
 * Shows a feed ad with a title, a source line, a date and a single image, as one RecyclerView item
 * type. It follows the same create-then-bind path as the three-image adapter. The holder caches
 * its views and passes clicks on the whole item to the listener with the stored PageModel. Binding
 * fills the texts from the model and stores the model as the holder's item.
 */
package app.feed.ad.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui.LayoutIds
import app.feed.ui.PageModel
import app.feed.ui.ViewIds
import app.ui.textscale.TextScaler
import ooOOoO0.oo00OO0o.ooO00ooO.oOooooO
import app.search.viewmodel.getPosition

class FeedVideoAdapter(val listener: AdClickListener) : oOooooO<Any, RecyclerView.ViewHolder>() {
    inner class FeedVideoHolder(view: View) : BaseAdViewHolder(view) {
        val titleView = view.findViewById<TextView>(ViewIds.title)
        val fromView = view.findViewById<TextView>(ViewIds.from)
        val dateView = view.findViewById<TextView>(ViewIds.date)
        val imageView = view.findViewById<ImageView>(ViewIds.image1)
        val tracker = TextScaler()

        init {
            // Clicks are dropped while item holds no PageModel.
            view.setOnClickListener { listener.onItemClick(item as? PageModel ?: return@setOnClickListener, it) }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_video, parent, false)
        return FeedVideoHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val videoHolder = holder as FeedVideoHolder
        val pageModel = item as PageModel
        // Returns before changing any view when getPosition reports -1.
        if (getPosition(videoHolder) == -1) {
            return
        }

        pageModel.onItemChanged(videoHolder.itemView)
        videoHolder.item = pageModel
        videoHolder.titleView.text = pageModel.primaryText
        videoHolder.fromView.text = pageModel.secondaryText
        videoHolder.dateView.text = pageModel.description
        val viewBinders = pageModel.viewBinders
        val imageView = videoHolder.imageView
        // The image is made visible even when the binder list is empty. In that case it is not
        // bound again, and the tracker is not attached on this bind.
        imageView.isVisible = true
        if (viewBinders.isNotEmpty()) {
            viewBinders[0].bind(imageView)
            videoHolder.tracker.attachTo(videoHolder.itemView)
        }
    }
}

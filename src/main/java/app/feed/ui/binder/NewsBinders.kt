package app.feed.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.ad.view.AdClickListener
import app.feed.ad.view.BaseAdViewHolder
import app.feed.ad.view.FeedAdapter
import app.feed.ad.view.FeedThreeImageAdapter
import app.feed.ad.view.FeedTypeHost
import app.feed.ad.view.FeedVideoAdapter
import app.feed.ad.view.ImageFeedAdapter
import app.feed.ad.view.ItemTypeResolver
import app.feed.ui.LayoutIds
import app.feed.ui.PageModel
import app.feed.ui.ViewIds
import app.list.adapter.BaseFeedAdapter
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

// The news rows of app/feed/ad/view under the names the list page registers them by.
internal typealias SmallImageNewsBinder = FeedAdapter
internal typealias LargeImageNewsBinder = ImageFeedAdapter
internal typealias ThreeImageNewsBinder = FeedThreeImageAdapter
internal typealias VideoNewsBinder = FeedVideoAdapter

/** A news row without pictures: the one-picture row's layout with its picture hidden. */
class TextNewsBinder(val listener: AdClickListener) : BaseFeedAdapter() {

    inner class TextNewsHolder(view: View) : BaseAdViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView? = view.findViewById(ViewIds.image1)

        init {
            view.setOnClickListener { (item as? PageModel)?.let { listener.onItemClick(it, view) } }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        TextNewsHolder(inflater.inflate(LayoutIds.nf__item_new_feed_1, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as TextNewsHolder
        item as PageModel
        item.onItemChanged(holder.itemView)
        holder.item = item
        holder.titleView.text = item.primaryText
        holder.fromView.text = item.secondaryText
        holder.dateView.text = item.description
        holder.imageView?.visibility = View.GONE
    }
}

/**
 * Picks a news item's row: an item without pictures the text row, the others as the feed's rows pick
 * them ([ItemTypeResolver] by the item's hint, falling back to the pictures' count).
 */
class NewsTypeResolver {
    private val rows = ItemTypeResolver(FeedTypeHost())

    fun resolve(position: Int, item: PageModel): KClass<out BaseFeedAdapter> =
        if (item.viewBinders.isEmpty()) TextNewsBinder::class else rows(position, item)
}

/** The list's linker for its page models. */
class NewsClassLinker(private val resolver: NewsTypeResolver) : KotlinClassLinker<Any> {
    override fun index(position: Int, item: Any): KClass<out ItemViewDelegate<Any, *>> =
        resolver.resolve(position, item as PageModel)
}

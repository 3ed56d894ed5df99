/*
 * Shows a feed ad with a title, a source line, a date and up to three images, as one RecyclerView
 * item type. The holder caches its views, sizes the image row once from the screen width, and
 * passes clicks to the listener with the stored PageModel. Binding writes the model's texts, fills
 * each image slot from a view binder and stores the model as the holder's item.
 */
package app.feed.ad.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui.LayoutIds
import app.feed.ui.PageModel
import app.feed.ui.ViewIds
import app.ui.textscale.TextScaler
import app.util.ScreenMetrics
import ooOOoO0.oo00OO0o.ooO00ooO.oOooooO
import app.search.viewmodel.getPosition
import kotlin.math.roundToInt

class FeedThreeImageAdapter(val listener: AdClickListener) : oOooooO<Any, RecyclerView.ViewHolder>() {
    inner class FeedThreeImageHolder(view: View) : BaseAdViewHolder(view) {
        val titleView = view.findViewById<TextView>(ViewIds.title)
        val fromView = view.findViewById<TextView>(ViewIds.from)
        val dateView = view.findViewById<TextView>(ViewIds.date)
        val imageViews = arrayOf<ImageView>(
            view.findViewById(ViewIds.image1),
            view.findViewById(ViewIds.image2),
            view.findViewById(ViewIds.image3),
        )
        val tracker = TextScaler()

        init {
            // A click is dropped while item holds no PageModel, such as before the first bind.
            view.setOnClickListener { listener.onItemClick(item as? PageModel ?: return@setOnClickListener, it) }
            // Height of the image row: a third of the screen width minus margins, at a 1.4:1 ratio.
            val group = imageViews.first().parent as ViewGroup
            // With no layout params on the row, its height is left unset; setting the params back
            // makes the new height take effect.
            group.layoutParams?.apply {
                val realWidth = ScreenMetrics.screenWidth()
                val density = view.context.resources.displayMetrics.density
                // Subtracts two 12dp and two 4dp margins, converted to pixels, and splits the rest
                // into three; for example a width of 1080 at density 3 gives (1080 - 72 - 24) / 3
                // = 328.
                val itemWidth = ((realWidth - (12 * density * 2).toInt() - density * 4 * 2) / 3f).roundToInt()
                // Continuing the example, 328 / 1.4 rounds to 234 px.
                val realHeight = (itemWidth / (1f + 2 / 5f)).roundToInt()
                height = realHeight
                group.layoutParams = this
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_3, parent, false)
        return FeedThreeImageHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val threeImageHolder = holder as FeedThreeImageHolder
        val pageModel = item as PageModel
        // Bind stops before touching any view when getPosition returns -1 for this holder.
        if (getPosition(threeImageHolder) == -1) {
            return
        }

        pageModel.onItemChanged(threeImageHolder.itemView)
        threeImageHolder.item = pageModel
        threeImageHolder.titleView.text = pageModel.primaryText
        threeImageHolder.fromView.text = pageModel.secondaryText
        threeImageHolder.dateView.text = pageModel.description
        val viewBinders = pageModel.viewBinders
        for ((i, imageView) in threeImageHolder.imageViews.withIndex()) {
            // Slots past the last binder become invisible, not gone, so they keep their space. An
            // empty binder list hides all three slots, and binders beyond the third are ignored.
            if (i > viewBinders.lastIndex) {
                imageView.isInvisible = true
            } else {
                imageView.isVisible = true
                viewBinders[i].bind(imageView)
            }
        }
        threeImageHolder.tracker.attachTo(threeImageHolder.itemView)
    }
}

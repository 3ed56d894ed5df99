/*
 * Binds Notice items into video rows of a RecyclerView. Each holder inflates a fixed layout, fills
 * in the code and origin text, and loads the first tag as the cover image. It then hands a lazily
 * built TransitionSpec to the item's tracker.
 */
package app.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.base.ui.BindingAdapter
import app.image.loader.ImageLoader
import app.share.model.Notice
import app.share.model.TransitionSpec
import app.news.impl.LayoutIds
import app.feature.news.impl.databinding.AppSelectionListener
import ext.ui.kit.util.fastLazy

class NewsVideoAdapter(val videoId: String): BindingAdapter<Notice>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutIds.news_item_news_video, parent, false)

        return NewsVideoViewHolder(itemView)
    }

    inner class NewsVideoViewHolder(itemView: View) : BindingViewHolder<Notice, AppSelectionListener>(itemView) {
        /**
         * This is built once per holder on first use and then reused across rebinds. It captures
         * the adapter's videoId and the code, cover and origin views of this row.
         */
        val viewsLazy: Lazy<TransitionSpec> = fastLazy {
            val views = arrayListOf<View>(((binding) as AppSelectionListener).codeText, (binding as AppSelectionListener).coverImage, (binding as AppSelectionListener).originText)

            TransitionSpec(
                videoId,
                itemView.rootView,
                views,
                ArrayList()
            )
        }

        override fun bindData(data: Notice) {
            ((binding) as AppSelectionListener).codeText.text  = data.code
            (binding as AppSelectionListener).originText.text = data.origin

            val tags = data.tags
            ImageLoader.getInstance().loadImage(
                (binding as AppSelectionListener).coverImage,
                if (tags.isNullOrEmpty()) "" else tags[0]
            )

            // A null tracker skips the callback, so the spec is only built when some item has a
            // tracker.
            data.tracker?.accept(viewsLazy.value)
        }
    }
}

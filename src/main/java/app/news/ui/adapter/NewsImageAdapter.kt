/*
 * Shows Notice items as image rows. Each row's two text fields get the notice's code and origin,
 * and its image view loads the first tag. A TransitionSpec built from those three views is then
 * passed to the notice's tracker, if one is set. The inner holder reads newsId from the enclosing
 * adapter, so every spec this adapter builds shares that id.
 */
package app.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.share.model.Notice
import app.share.model.TransitionSpec
import api.base.ui.BindingAdapter
import app.news.R
import app.news.databinding.NewsItemNewsImageBinding
import ext.ui.kit.util.fastLazy

internal class NewsImageAdapter(@JvmField val newsId: String) : BindingAdapter<Notice>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return NewsImageHolder(
            inflater.inflate(
                R.layout.news_item_news_image, parent, false
            )
        )
    }

    internal inner class NewsImageHolder(view: View) : BindingViewHolder<Notice, NewsItemNewsImageBinding>(view) {
        // Built on first use from the views that take part in the shared transition.
        @JvmField val viewsLazy: Lazy<TransitionSpec> = fastLazy {
            val views = arrayOf<View>(
                (binding as NewsItemNewsImageBinding).codeText,
                (binding as NewsItemNewsImageBinding).originText,
                (binding as NewsItemNewsImageBinding).image
            )
            // The spec pairs newsId and the row's root view with the three views, plus an empty
            // second list.
            TransitionSpec(
                newsId, view.rootView, arrayListOf(*views),
                ArrayList()
            )
        }

        override fun bindData(item: Notice) {
            (binding as NewsItemNewsImageBinding).codeText.text = item.code
            (binding as NewsItemNewsImageBinding).originText.text = item.origin
            // A null or empty tag list falls back to an empty string instead of skipping the load.
            val cover = item.tags?.firstOrNull() ?: ""
            ImageLoader.getInstance().loadImage((binding as NewsItemNewsImageBinding).image, cover)
            // The spec is built on the first bind that has a tracker. After that, the same
            // instance is reused for every notice this holder later shows.
            item.tracker?.accept(viewsLazy.value)
        }
    }
}

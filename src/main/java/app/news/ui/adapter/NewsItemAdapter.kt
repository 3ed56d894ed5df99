/*
 * Shows a Notice as a text-only news row: the adapter inflates the news_item_news layout, and each
 * holder copies three notice fields into text views. After filling them, it passes the notice's
 * tracker, when present, a TransitionSpec built from the adapter's newsId and those views.
 */
package app.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.base.ui.BindingAdapter
import app.news.impl.LayoutIds
import app.share.model.Notice
import app.share.model.TransitionSpec
import app.ui.databinding.AdLayoutBindingBase

internal class NewsItemAdapter(
    val newsId: String
) : BindingAdapter<Notice>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.news_item_news, parent, false)
        return NewsItemHolder(view)
    }

    internal inner class NewsItemHolder(itemView: View) : BindingViewHolder<Notice, AdLayoutBindingBase>(itemView) {

        /**
         * Built on the first bind and then reused by every later bind of this holder, so the spec
         * keeps the same root view and enter views while only the bound notice changes. The exit
         * list stays empty.
         */
        val itemLazy: Lazy<TransitionSpec> = lazy {
            val enterViews = arrayListOf<View>(
                (binding as AdLayoutBindingBase).logoText,
                (binding as AdLayoutBindingBase).buttonText,
                (binding as AdLayoutBindingBase).titleText
            )
            val exitViews = ArrayList<View>()
            TransitionSpec(newsId, itemView.rootView, enterViews, exitViews)
        }

        override fun bindData(data: Notice) {
            (binding as AdLayoutBindingBase).logoText.text = data.code
            (binding as AdLayoutBindingBase).buttonText.text = data.source
            (binding as AdLayoutBindingBase).titleText.text = data.origin

            // Runs on every bind, after the texts are set, so a tracker sees the views already
            // filled.
            data.tracker?.accept(itemLazy.value)
        }
    }
}

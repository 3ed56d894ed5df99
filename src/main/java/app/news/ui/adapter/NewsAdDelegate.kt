/*
 * Binds a Notice into an ad-style row of a RecyclerView list. The delegate inflates the row layout
 * and wraps it in an inner view holder. bindData fills the code text, tag icon, message, button
 * label and title icon, then hands the notice's tracker a TransitionSpec that is built lazily.
 * Because the holder is inner, each spec carries the delegate's slotId.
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
import app.client.feature.news.databinding.NewsItemNewsAdBinding
import app.protect.text.codec.impl.ByteStringDecoder
import ext.ui.kit.util.fastLazy
import guard.text.EncodedStrings

class NewsAdDelegate(val slotId: String) : BindingAdapter<Notice>() {
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val layoutView =
            layoutInflater.inflate(LayoutIds.news_item_news_ad, parent, false);

        return NewsAdViewHolder(layoutView)
    }


    inner class NewsAdViewHolder(itemView: View) : BindingViewHolder<Notice, NewsItemNewsAdBinding>(itemView) {
        // Built on first use and handed to the notice's tracker.
        val lazyViews = fastLazy {
            // Built once per holder, so rebinding a recycled holder passes the same spec: the
            // first list holds the five bound views, the second only extraView.
            TransitionSpec(
                slotId,
                itemView.rootView,
                arrayListOf<View>(
                    (binding as NewsItemNewsAdBinding).codeView,
                    (binding as NewsItemNewsAdBinding).tagIcon,
                    (binding as NewsItemNewsAdBinding).messageView,
                    (binding as NewsItemNewsAdBinding).titleIcon,
                    (binding as NewsItemNewsAdBinding).button
                ),
                arrayListOf<View>((binding as NewsItemNewsAdBinding).extraView)
            )
        }


        override fun bindData(data: Notice) {
            val bin = binding as NewsItemNewsAdBinding
            val code = data.code
            // Null and "" both hide codeView with GONE, so the row leaves no gap.
            if (!code.isNullOrEmpty()) {
                bin.codeView.text = code
                bin.codeView.visibility = View.VISIBLE
            } else {
                bin.codeView.visibility = View.GONE
            }
            // Only the first tag is shown; a null or empty list gives the loader "".
            val tag = data.tags?.let { if (it.isNotEmpty()) it[0] else null } ?: ""
            ImageLoader.getInstance().loadImage(bin.tagIcon, tag)
            // A null message falls back to a decoded constant.
            bin.messageView.text = data.message ?: ByteStringDecoder.decode(
                byteArrayOf(),
                111
            )

            // The button label is picked by enabled, and each label comes from a different
            // decoder.
            bin.button.text =
                if (data.enabled) EncodedStrings.decodeString(
                    byteArrayOf(),
                    35
                ) else ByteStringDecoder.decode(
                    byteArrayOf(),
                    17
                )

            ImageLoader.getInstance().loadImage(bin.titleIcon, data.title ?: "")
            // With no tracker the spec is never built; otherwise the first access here creates it.
            data.tracker?.accept(lazyViews.value)
        }
    }
}

/*
 * Shows a Notice as a news row with two text fields and an image strip whose three images come
 * from the notice's tags. The adapter inflates news_item_news_image3, and each holder sets the
 * texts, then shows or hides the strip. Last, it hands the notice's tracker, when present, a
 * TransitionSpec naming the adapter's newsId and the holder's enter views.
 */
package app.news.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.base.ui.BindingAdapter
import app.image.loader.ImageLoader
import app.news.impl.LayoutIds
import app.share.model.Notice
import app.share.model.TransitionSpec
import app.ui.databinding.NewsThreeImageBinding

internal class NewsThreeImageAdapter(
    val newsId: String
) : BindingAdapter<Notice>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.news_item_news_image3, parent, false)
        return NewsThreeImageHolder(view)
    }

    internal inner class NewsThreeImageHolder(itemView: View) : BindingViewHolder<Notice, NewsThreeImageBinding>(itemView) {

        /**
         * Created once per holder on first access and then shared by all of its later binds. The
         * strip itself is one of the enter views, and the exit list is left empty.
         */
        val itemLazy: Lazy<TransitionSpec> = lazy {
            val enterViews = arrayListOf<View>(
                (binding as NewsThreeImageBinding).codeText,
                (binding as NewsThreeImageBinding).originText,
                (binding as NewsThreeImageBinding).imagesLayout
            )
            val exitViews = ArrayList<View>()
            TransitionSpec(newsId, itemView.rootView, enterViews, exitViews)
        }

        override fun bindData(data: Notice) {
            (binding as NewsThreeImageBinding).codeText.text = data.code
            (binding as NewsThreeImageBinding).originText.text = data.origin
            val imgs = data.tags
            // Null and empty tags both collapse the strip to GONE. Any other case sets it back to
            // VISIBLE, so a recycled holder whose strip was hidden shows it again.
            if (imgs.isNullOrEmpty()) {
                (binding as NewsThreeImageBinding).imagesLayout.visibility = View.GONE
            } else {
                (binding as NewsThreeImageBinding).imagesLayout.visibility = View.VISIBLE
                // Tags are used by position: tags[0] goes to image1, tags[1] to image2 and tags[2]
                // to image3. Tags past the third are not shown.
                ImageLoader.getInstance().loadImage((binding as NewsThreeImageBinding).image1, imgs[0])
                ImageLoader.getInstance().loadImage((binding as NewsThreeImageBinding).image2, imgs[1])
                ImageLoader.getInstance().loadImage((binding as NewsThreeImageBinding).image3, imgs[2])
            }

            // Called on every bind, after the texts and images are set, with the holder's single
            // cached spec.
            data.tracker?.accept(itemLazy.value)
        }
    }
}

/*
 * Renders a native ad with the video media layout, exposing its title, icon and content frame to
 * the base renderer once inflateLayout has stored the binding. There is no override for the
 * call-to-action getter, so that view comes from the base renderer's own version.
 */
package app.ad.template.media

import ads.nativead.render.BaseNativeAdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.model.card.AdCard
import app.news.impl.LayoutIds
import app.ui.databinding.ImageTextBindingBase

class VideoMediaAdHolder : BaseNativeAdRenderer() {

    var holder: ImageTextBindingBase? = null

    override fun getTitleView(): TextView? = holder?.titleText

    override fun getIconView(): ImageView? = holder?.iconImage

    /**
     * The video's media container is the layout's content frame.
     */
    override fun getMediaContainer(): ViewGroup? = holder?.contentFrame

    override fun inflateLayout(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflater = LayoutInflater.from(context)
        holder = DataBindingUtil.inflate<ImageTextBindingBase>(inflater, LayoutIds.news_ad_tmpl_media_video, parent, false)
        return holder!!.root
    }
}

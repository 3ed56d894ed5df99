/*
 * Renders a native ad with the picture media layout, which is bound through a generic list-item
 * binding. The base renderer's title, call-to-action, icon and media slots map to the author text,
 * item button, item image and item frame. These getters stay null until inflateLayout stores the
 * binding.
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
import app.ui.databinding.ItemListBindingBase

class PicMediaAdHolder : BaseNativeAdRenderer() {

    var holder: ItemListBindingBase? = null

    override fun getTitleView(): TextView? = holder?.authorText

    override fun getCallToActionView(): TextView? = holder?.itemButton

    override fun getIconView(): ImageView? = holder?.itemImage

    override fun getMediaContainer(): ViewGroup? = holder?.itemFrame

    /**
     * The card is ignored, and the view is not attached to parent here; the caller adds the
     * returned root.
     */
    override fun inflateLayout(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflater = LayoutInflater.from(context)
        holder = DataBindingUtil.inflate<ItemListBindingBase>(inflater, LayoutIds.news_ad_tmpl_media_pic, parent, false)
        return holder!!.root
    }
}
